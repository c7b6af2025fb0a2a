#!/usr/bin/env python3
"""Prepares the build (run by the pom in generate-sources):
- target/sources: links to the files of src/main/java that are not on build-excluded.txt, plus R,
  and to stubs/<x>/java/** (stand-ins of outside services);
- target/classes: the classes of every AAR on the class path (Maven leaves AARs off);
- resources: one aapt run over the app's and the AARs' res, giving R for the app and for each
  library package, the resource apk and the test_config.properties that Robolectric reads."""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src/main/java')
OUT_SRC = os.path.join(T, 'sources')
CLASSES = os.path.join(T, 'classes')
AAPT = os.path.join(T, 'aapt')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PKG = 'pl.zalvelor'


def read(p):
    with open(p, encoding='utf-8') as f:
        return f.read()


def write(p, s):
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, 'w', encoding='utf-8') as f:
        f.write(s)


def link_sources():
    # another list may stand in for a trial build: ZALVELOR_EXCLUDED=<file>
    lst = os.environ.get('ZALVELOR_EXCLUDED', os.path.join(ROOT, 'build-excluded.txt'))
    excluded = set(l.strip() for l in open(lst) if l.strip())
    shutil.rmtree(OUT_SRC, ignore_errors=True)
    for d, _, files in os.walk(SRC):
        for f in files:
            p = os.path.join(d, f)
            rel = os.path.relpath(p, ROOT)
            if rel in excluded:
                continue
            dst = os.path.join(OUT_SRC, os.path.relpath(p, SRC))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(p, dst)
    # stand-ins of outside services: stubs/<x>/java/** is a source root too
    for d, _, files in os.walk(os.path.join(ROOT, 'stubs')):
        for f in files:
            p = os.path.join(d, f)
            parts = os.path.relpath(p, os.path.join(ROOT, 'stubs')).split(os.sep)
            if len(parts) > 2 and parts[1] == 'java':
                dst = os.path.join(OUT_SRC, *parts[2:])
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(p, dst)


def aars():
    cp = read(os.path.join(T, 'aars.txt')).strip()
    return [p for p in cp.split(os.pathsep) if p.endswith('.aar')]


def unpack_aars():
    """Unzips each AAR into target/aars/<name>, and its classes into target/classes, less those a
    stand-in in stubs/ replaces."""
    out = []
    for aar in aars():
        name = os.path.basename(aar)[:-4]
        d = os.path.join(T, 'aars', name)
        if not os.path.exists(os.path.join(d, '.files')):
            shutil.rmtree(d, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
            jars = [os.path.join(d, 'classes.jar')]
            libs = os.path.join(d, 'libs')
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
            files = []
            for j in jars:
                if os.path.exists(j):
                    with zipfile.ZipFile(j) as z:
                        for e in z.namelist():
                            if (not e.endswith('/') and not e.startswith('META-INF/')) or (
                                    e.startswith('META-INF/') and e.endswith('.kotlin_module')):
                                z.extract(e, CLASSES)
                                files.append(e)
            write(os.path.join(d, '.files'), '\n'.join(files))
            open(os.path.join(d, '.done'), 'w').close()
        out.append(d)
    # a stubs/<x>/java class stands in for the AAR's class of the same name (and its inner classes)
    for src in glob.glob(os.path.join(ROOT, 'stubs', '*', 'java')):
        for d, _, files in os.walk(src):
            for f in files:
                base = os.path.join(CLASSES, os.path.relpath(os.path.join(d, f), src)).rsplit('.', 1)[0]
                for c in glob.glob(glob.escape(base) + '.class') + glob.glob(glob.escape(base) + '$*.class'):
                    os.remove(c)
    return out


def prune_classes(aar_dirs):
    """Drops what earlier builds compiled from the sources, so that a class whose file left the build
    is not found any more: only the AARs' classes and the library R classes stay."""
    keep = {'com/android/tools/test_config.properties'}
    for d in aar_dirs:
        keep.update(read(os.path.join(d, '.files')).split('\n'))
    lib_r = os.path.join(T, 'aapt', 'lib-r-classes')
    for d, _, files in os.walk(lib_r):
        keep.update(os.path.relpath(os.path.join(d, f), lib_r) for f in files)
    for d, _, files in os.walk(CLASSES):
        for f in files:
            if os.path.relpath(os.path.join(d, f), CLASSES) not in keep:
                os.remove(os.path.join(d, f))


def build_native():
    """The stand-in of the app's native library (stubs/secrets), on java.library.path in tests."""
    jdk = os.path.dirname(os.path.dirname(os.path.realpath(shutil.which('javac'))))
    out = os.path.join(T, 'native', 'libsecrets.so')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    subprocess.run(['gcc', '-shared', '-fPIC', '-I', os.path.join(jdk, 'include'),
                    '-I', os.path.join(jdk, 'include', 'linux'), '-o', out,
                    os.path.join(ROOT, 'stubs', 'secrets', 'secrets.c')], check=True)


if __name__ == '__main__':
    os.makedirs(CLASSES, exist_ok=True)
    link_sources()
    build_native()
    dirs = unpack_aars()
    prune_classes(dirs)
    import resources
    resources.run(T, dirs)
