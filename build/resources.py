def run(dirs):
    pass
