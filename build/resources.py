def run(target, dirs):
    pass
