#!/usr/bin/env python3
"""Builds the app's resource table: python3 build/aapt.py <build.dir>

Reads the AARs unpacked in <build.dir>/aars/<name>/ (res/, AndroidManifest.xml, R.txt), copies their res
to <build.dir>/aar-res/ with material's macros inlined, gives every name that src/main/res/values/public.xml
pins but no resource defines yet a neutral placeholder (listed in <build.dir>/aapt/placeholders.txt),
links all with Debian's aapt2 and writes:
  <build.dir>/generated-sources/r       com.branotra.sm.R and the libraries' R (non-final ids)
  <build.dir>/resources.ap_             the resource apk Robolectric loads
  <build.dir>/test-classes/com/android/tools/test_config.properties
aapt v1 can't be used: it needs attr as the first type, and the app's ids put anim there.
"""
import glob, os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

BUILD = os.path.abspath(sys.argv[1])
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
MANIFEST, APP_RES = ROOT + '/src/main/AndroidManifest.xml', ROOT + '/src/main/res'
# Debian's framework-res.apk (API 29) lacks symbols the libraries use (system_neutral1_*, lStar):
# link against android-all 14 instead, which aapt2 reads.
FRAMEWORK = BUILD + '/android-all-14.jar'
WORK = BUILD + '/aapt'
# Library modules whose sources stand in src/main/java and whose resources are in src/main/res (one table):
# each gets an R with the names its code uses (R.type.name), valued as in the app's R.
MODULES = ['com.welrorex.qrpaymentlib', 'com.welrorex.mpfoundation', 'com.fentavio.peltedor']
# R classes under a module's own name for one type: the stories SDK reads its view ids as R.ReelsViewIds.x.
TYPE_ALIAS = {'ReelsViewIds': 'id'}
ANDROID = 'xmlns:android="http://schemas.android.com/apk/res/android"'


def fix_aar_res(src, dst):
    """aapt2 2.19 predates <macro>: material's macros are inlined where used."""
    shutil.copytree(src, dst)
    macros = {}
    for f in glob.glob(dst + '/values*/*.xml'):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    if not macros:
        return
    for f in glob.glob(dst + '/*/*.xml'):
        text = open(f, encoding='utf-8').read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)


def library_r(app_r, packages, gen):
    """Each library's R class: the names of its R.txt, valued as in the app's R (as AGP does)."""
    table, kind = {}, None
    for m in re.finditer(r'class (\w+) \{|public static (?:final )?int(?:\[\])? (\w+)=([^;]+);', open(app_r).read()):
        if m.group(1):
            kind = m.group(1)
        else:
            table[(kind, m.group(2))] = m.group(3)
    for package, rtxts in packages.items():
        types = {}
        for line in (line for rtxt in rtxts for line in open(rtxt)):
            f = line.split()
            if len(f) > 2 and (TYPE_ALIAS.get(f[1], f[1]), f[2]) in table and f[2] not in types.get(f[1], []):
                types.setdefault(f[1], []).append(f[2])
        body = ''.join('  public static final class %s {\n%s  }\n' % (t, ''.join(
            '    public static %s %s=%s;\n' % ('int[]' if table[(TYPE_ALIAS.get(t, t), n)].lstrip().startswith('{') else 'int', n,
                                            table[(TYPE_ALIAS.get(t, t), n)]) for n in names)) for t, names in types.items())
        os.makedirs(gen + '/' + package.replace('.', '/'), exist_ok=True)
        open('%s/%s/R.java' % (gen, package.replace('.', '/')), 'w').write(
            'package %s;\n\npublic final class R {\n%s}\n' % (package, body))


def module_rtxt(package):
    """An R.txt of the names a module's sources use, for library_r."""
    names = set()
    for f in glob.glob(ROOT + '/src/main/java/' + package.replace('.', '/') + '/**/*.*', recursive=True):
        names |= set(re.findall(r'\bR\.(\w+)\.(\w+)', open(f, encoding='utf-8').read()))
    path = '%s/%s.R.txt' % (WORK, package)
    open(path, 'w').write(''.join('int %s %s 0\n' % n for n in sorted(names)))
    return path


def defined(resdirs):
    """(type, name) of every resource the res dirs define; '.' in names as '_'."""
    found = set()
    for res in resdirs:
        for sub in os.listdir(res):
            kind = sub.split('-')[0]
            for f in os.listdir(os.path.join(res, sub)):
                if kind != 'values':
                    found.add((kind, f.split('.')[0]))
                    continue
                for el in ET.parse(os.path.join(res, sub, f)).getroot().iter():
                    if el.get('name') and el.tag != 'enum' and el.tag != 'flag':
                        t = el.get('type') if el.tag == 'item' else el.tag
                        t = {'string-array': 'array', 'integer-array': 'array'}.get(t, t)
                        found.add((t, el.get('name').replace('.', '_')))
    return found


VALUE = {'string': '<string name="{}"></string>', 'color': '<color name="{}">#00000000</color>',
         'dimen': '<dimen name="{}">0dp</dimen>', 'integer': '<integer name="{}">0</integer>',
         'bool': '<bool name="{}">false</bool>', 'array': '<array name="{}"/>',
         'drawable': '<drawable name="{}">#00000000</drawable>', 'style': '<style name="{}" parent=""/>',
         'plurals': '<plurals name="{}"><item quantity="other"></item></plurals>'}
FILE = {'layout': '<FrameLayout %s android:layout_width="match_parent" android:layout_height="match_parent"/>',
        'anim': '<set %s/>', 'menu': '<menu %s/>', 'xml': '<placeholder/>', 'raw': '',
        'font': '<font-family %s/>'}


def placeholders(resdirs, dst):
    """A neutral value for each public name that nothing defines yet."""
    have = defined(resdirs)
    public = ET.parse(APP_RES + '/values/public.xml').getroot()
    missing = [(p.get('type'), p.get('name')) for p in public
               if (p.get('type'), p.get('name').replace('.', '_')) not in have]
    os.makedirs(dst + '/values')
    values = [VALUE[t].format(n) for t, n in missing if t in VALUE]
    open(dst + '/values/placeholders.xml', 'w').write('<resources>\n%s\n</resources>\n' % '\n'.join(values))
    for t, n in missing:
        if t in FILE:
            os.makedirs(dst + '/' + t, exist_ok=True)
            body = FILE[t] % ANDROID if '%s' in FILE[t] else FILE[t]
            open('%s/%s/%s%s' % (dst, t, n, '' if t == 'raw' else '.xml'), 'w').write(body)
    open(WORK + '/placeholders.txt', 'w').write(''.join('%s/%s\n' % m for m in missing))
    return len(missing)


def main():
    shutil.rmtree(WORK, ignore_errors=True)
    shutil.rmtree(BUILD + '/aar-res', ignore_errors=True)
    os.makedirs(WORK)
    libs, packages = [], {}
    for aar in sorted(glob.glob(BUILD + '/aars/*/')):
        name = os.path.basename(aar.rstrip('/'))
        package = re.search(r'package="([^"]+)"', open(aar + 'AndroidManifest.xml').read()).group(1)
        if os.path.exists(aar + 'R.txt') and os.path.getsize(aar + 'R.txt'):
            packages.setdefault(package, []).append(aar + 'R.txt')
        if os.path.isdir(aar + 'res') and os.listdir(aar + 'res'):
            fix_aar_res(aar + 'res', BUILD + '/aar-res/' + name)
            libs.append(BUILD + '/aar-res/' + name)
    for package in MODULES:
        packages.setdefault(package, []).append(module_rtxt(package))
    if not os.path.exists(FRAMEWORK):
        subprocess.run(['mvn', '-q', '-B', 'dependency:copy', '-Dartifact=org.robolectric:android-all:14-robolectric-10818077',
                        '-DoutputDirectory=' + BUILD, '-Dmdep.stripVersion=true', '-Dstyle.color=never'],
                       cwd=BUILD, check=True)
        os.rename(BUILD + '/android-all.jar', FRAMEWORK)
    count = placeholders(libs + [APP_RES], WORK + '/placeholder-res')
    flats = []
    for i, res in enumerate([WORK + '/placeholder-res'] + libs + [APP_RES]):
        flats.append('%s/%03d.zip' % (WORK, i))
        subprocess.run(['aapt2', 'compile', '--dir', res, '-o', flats[-1]], check=True)
    gen = BUILD + '/generated-sources/r'
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt2', 'link', '-o', BUILD + '/resources.ap_', '-I', FRAMEWORK, '--manifest', MANIFEST,
           '--java', gen, '--non-final-ids', '--auto-add-overlay']
    for f in flats:  # later overlays win: the app's own res last
        cmd += ['-R', f]
    subprocess.run(cmd, check=True)
    library_r(gen + '/com/branotra/sm/R.java', packages, gen)
    props = BUILD + '/test-classes/com/android/tools'
    os.makedirs(props, exist_ok=True)
    open(props + '/test_config.properties', 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s/resources.ap_\nandroid_custom_package=com.branotra.sm\n'
        % (MANIFEST, BUILD))
    print('aapt.py: %d libraries, %d placeholders (%s)' % (len(libs), count, WORK + '/placeholders.txt'))


if __name__ == '__main__':
    main()
