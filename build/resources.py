"""One aapt run over the app's res and every AAR's res (Debian's aapt 10, framework of API 29).
Writes R for the app (into the sources) and for each library package (compiled into the classes),
the resource apk and com/android/tools/test_config.properties that Robolectric reads."""
import glob, hashlib, os, re, shutil, subprocess, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src/main/res')
PKG = 'pl.zalvelor'


def read(p):
    with open(p, encoding='utf-8') as f:
        return f.read()


def write(p, s):
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, 'w', encoding='utf-8') as f:
        f.write(s)


def fix_values(s, macros):
    """What aapt 10 can't read in newer libraries' values."""
    s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'<(attr name="android:[^"]+")\s+format="[^"]*"', r'<\1', s)
    s = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', s)
    s = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>',
               r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s):
        macros[m.group(1)] = m.group(2).strip()
    return re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)


def copy_lib_res(aar_dirs, out):
    """Copies each AAR's res, rewritten for aapt 10; returns [(res dir, aar dir)]."""
    shutil.rmtree(out, ignore_errors=True)
    macros, dirs = {}, []
    for d in aar_dirs:
        res = os.path.join(d, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        dst = os.path.join(out, os.path.basename(d))
        shutil.copytree(res, dst)
        for v in glob.glob(os.path.join(dst, 'values*', '*.xml')):
            write(v, fix_values(read(v), macros))
        dirs.append((dst, d))
    if macros:
        for f in glob.glob(os.path.join(out, '*', '*', '*.xml')):
            s = read(f)
            if '@macro/' in s:
                write(f, re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], s))
    return dirs


def app_res(out):
    """The app's res; navigation graphs go in as xml (aapt 10 has no navigation type)."""
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    nav = []
    if os.path.isdir(APP_RES):
        for sub in os.listdir(APP_RES):
            dst = sub.replace('navigation', 'xml', 1) if sub.startswith('navigation') else sub
            if sub.startswith('navigation'):
                nav += [f[:-4] for f in os.listdir(os.path.join(APP_RES, sub)) if f.endswith('.xml')]
            shutil.copytree(os.path.join(APP_RES, sub), os.path.join(out, dst), dirs_exist_ok=True)
    for f in glob.glob(os.path.join(out, '*', '*.xml')):
        s = read(f)
        if '@navigation/' in s:
            write(f, s.replace('@navigation/', '@xml/'))
    return nav


def ids_res(res_dirs, out):
    """Every @+id declared up front: aapt 10 has no forward @id references."""
    ids = set()
    for r in res_dirs:
        for f in glob.glob(os.path.join(r, '*', '*.xml')):
            ids.update(re.findall(r'@\+id/([\w.]+)', read(f)))
    write(os.path.join(out, 'values', 'ids.xml'),
          '<resources>\n' + ''.join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')


def newer_android_ids(target, res_dirs):
    """An apk of package android with the public ids newer than API 29 that libraries use
    (android:lStar, @android:color/system_*), read from android-all's android.R."""
    used_attrs, used_colors = set(), set()
    for r in res_dirs:
        for f in glob.glob(os.path.join(r, '*', '*.xml')):
            s = read(f)
            used_attrs.update(re.findall(r'android:(lStar)\b', s))
            used_colors.update(re.findall(r'@android:color/(system_\w+)', s))
    jar = glob.glob(os.path.expanduser(
        '~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/*.jar'))[0]
    ids = {}
    for cls, names in (('attr', used_attrs), ('color', used_colors)):
        out = subprocess.run(['javap', '-constants', '-cp', jar, 'android.R$' + cls],
                             capture_output=True, text=True).stdout
        for m in re.finditer(r'static final int (\w+) = (-?\d+);', out):
            if m.group(1) in names:
                ids[(cls, m.group(1))] = int(m.group(2)) & 0xffffffff
    d = os.path.join(target, 'aapt', 'android-extra')
    shutil.rmtree(d, ignore_errors=True)
    vals = ['<resources>']
    for (cls, name), i in sorted(ids.items()):
        vals.append('  <attr name="%s" format="float"/>' % name if cls == 'attr'
                    else '  <color name="%s">#ff808080</color>' % name)
        vals.append('  <public type="%s" name="%s" id="0x%08x"/>' % (cls, name, i))
    write(os.path.join(d, 'res', 'values', 'public.xml'), '\n'.join(vals + ['</resources>\n']))
    write(os.path.join(d, 'AndroidManifest.xml'),
          '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    apk = os.path.join(d, 'android-extra.apk')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'),
                    '-S', os.path.join(d, 'res'), '-I', FRAMEWORK, '-F', apk], check=True)
    return apk


def parse_rtxt(path):
    """R.txt lines 'int[] styleable Name { ... }' / 'int type name value' -> {(type, name): (kind, value)}"""
    out = {}
    for line in read(path).splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


def r_java(pkg, entries, final):
    by_type = {}
    for (t, n), (k, v) in entries.items():
        by_type.setdefault(t, []).append((n, k, v))
    mod = 'public static final' if final else 'public static'
    lines = ['package %s;' % pkg, '', 'public final class R {']
    for t in sorted(by_type):
        lines.append('  public static final class %s {' % t)
        for n, k, v in sorted(by_type[t]):
            lines.append('    %s %s %s = %s;' % (mod, k, n, v.replace('{', 'new int[] {') if k == 'int[]' else v))
        lines.append('  }')
    lines.append('}')
    return '\n'.join(lines) + '\n'


def run(target, aar_dirs):
    work = os.path.join(target, 'aapt')
    os.makedirs(work, exist_ok=True)
    stamp = hashlib.sha1()
    for base in [APP_RES, os.path.dirname(MANIFEST)]:
        for d, _, fs in sorted(os.walk(base)):
            for f in sorted(fs):
                p = os.path.join(d, f)
                if p.startswith(APP_RES) or p == MANIFEST:
                    stamp.update(p.encode() + open(p, 'rb').read())
    stamp.update('\n'.join(aar_dirs).encode() + read(__file__).encode())
    stamp = stamp.hexdigest()
    stamp_file = os.path.join(work, 'stamp')
    sources_r = os.path.join(target, 'sources', *PKG.split('.'), 'R.java')
    if os.path.exists(stamp_file) and read(stamp_file) == stamp:
        write(sources_r, read(os.path.join(work, 'R.java')))
        return
    libs = copy_lib_res(aar_dirs, os.path.join(work, 'lib-res'))
    nav = app_res(os.path.join(work, 'app-res'))
    all_res = [os.path.join(work, 'app-res')] + [r for r, _ in libs]
    ids_res(all_res, os.path.join(work, 'ids-res'))
    extra = newer_android_ids(target, all_res)
    gen = os.path.join(work, 'gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '--no-version-vectors',
           '-M', MANIFEST, '-S', os.path.join(work, 'app-res'), '-S', os.path.join(work, 'ids-res')]
    for r, _ in libs:
        cmd += ['-S', r]
    cmd += ['-I', FRAMEWORK, '-I', extra, '-J', gen, '-F', os.path.join(work, 'resources.ap_'),
            '--output-text-symbols', work]
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        raise SystemExit('aapt failed:\n' + p.stderr[-20000:])
    app = parse_rtxt(os.path.join(work, 'R.txt'))
    # the app's R, with a navigation class for the graphs that went in as xml
    app_r = dict(app)
    for n in nav:
        app_r[('navigation', n)] = app[('xml', n)]
    write(os.path.join(work, 'R.java'), r_java(PKG, app_r, True))
    write(sources_r, read(os.path.join(work, 'R.java')))
    # each library package's R, with the final ids, compiled into the classes
    lib_src = os.path.join(work, 'lib-r')
    shutil.rmtree(lib_src, ignore_errors=True)
    done = set()
    for _, d in libs + [(None, d) for d in aar_dirs]:
        rtxt = os.path.join(d, 'R.txt')
        if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        pkg = re.search(r'package="([^"]+)"', read(os.path.join(d, 'AndroidManifest.xml'))).group(1)
        if pkg in done or pkg == PKG:
            continue
        done.add(pkg)
        entries = {k: app[k] for k in parse_rtxt(rtxt) if k in app}
        write(os.path.join(lib_src, *pkg.split('.'), 'R.java'), r_java(pkg, entries, False))
    srcs = glob.glob(os.path.join(lib_src, '**', 'R.java'), recursive=True)
    lib_classes = os.path.join(work, 'lib-r-classes')
    shutil.rmtree(lib_classes, ignore_errors=True)
    subprocess.run(['javac', '-nowarn', '-d', lib_classes] + srcs, check=True)
    shutil.copytree(lib_classes, os.path.join(target, 'classes'), dirs_exist_ok=True)
    write(os.path.join(target, 'classes', 'com', 'android', 'tools', 'test_config.properties'),
          'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
          % (MANIFEST, os.path.join(work, 'resources.ap_'), PKG))
    write(stamp_file, stamp)
