#!/usr/bin/env python3
"""Recomputes build/excluded.txt: the files of src/main/java that are left out because they don't compile yet.

kotlinc writes no class while any file in the compile has an error, so the build compiles src/main/java less
this list. Loop: compile; every file with an error goes on the list, with the files that use a class of
a listed file; repeat until the build is green. Then the files listed for an error other than a missing
name are tried once more (their error may have come from a file now out). The two "fixed" sections at the
top of the list are kept as they are.
usage: python3 build/refresh-excluded.py [BUILD_DIR]    (default /tmp/b-refresh; `mvn -o` must have its deps)
       --keep   start from the current list instead of from the fixed sections alone (quicker, never shrinks)
"""
import collections, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
LIST = os.path.join(ROOT, 'build/excluded.txt')
README = os.path.join(ROOT, 'README.md')
args = [a for a in sys.argv[1:] if not a.startswith('--')]
BUILD = os.path.abspath(args[0] if args else '/tmp/b-refresh')
KEEP = '--keep' in sys.argv
WORK = BUILD + '-excluded.txt'  # the list being tried; build/excluded.txt is written once the build is green

KT_ERR = re.compile(r'^\[ERROR\] (?:e: )?file://(/\S+?):\d+:\d+ (.*)')
JAVA_ERR = re.compile(r'^\[ERROR\] (/\S+?\.java):\[\d+,\d+\] (.*)')
MISSING = [re.compile(p) for p in (r"Unresolved reference '([\w$]+)'", r"Cannot access class '([\w$]+)'",
                                   r"Cannot access '([\w$]+)' which is a supertype", r'symbol:\s+(?:class|variable|method) (\w+)',
                                   r'package ([\w.]+) does not exist')]
PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMPORT = re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+(?:\.\*)?)', re.M)
TYPE = re.compile(r'^(?:[\w@()".=, \t]*?[ \t])?(?:class|interface|object|enum|record|@interface|annotation class)[ \t]+(\w+)', re.M)
TOPLEVEL = re.compile(r'^(?:(?:public|internal|inline|suspend|operator|infix|tailrec|const|@\w+)[ \t]+)*(?:fun|val|var)[ \t]+'
                      r'(?:<[^>\n]*>[ \t]*)?(?:[\w.]+(?:<[^>\n]*>)?\??\.)?(\w+)', re.M)
KEYWORDS = {'class', 'interface', 'object', 'enum', 'fun', 'val', 'var', 'data', 'sealed', 'inner', 'value'}
WORD = re.compile(r'[A-Za-z_]\w*')
COMMENT = re.compile(r'/\*.*?\*/|//[^\n]*', re.S)


def read_list():
    fixed, auto, section = [], {}, 'fixed'
    for line in open(LIST):
        s = line.rstrip('\n')
        if s.startswith('# == auto'):
            section = 'auto'
        if section == 'fixed':
            fixed.append(s)
        elif s and not s.startswith('#'):
            auto[s] = reason
        elif s.startswith('# ') and not s.startswith('# =='):
            reason = s[2:]
    while fixed and not fixed[-1]:
        fixed.pop()
    return fixed, auto


def write_list(fixed, auto, path=LIST):
    by_folder = collections.defaultdict(list)
    for f, r in auto.items():
        if not os.path.exists(os.path.join(SRC, f)):
            continue
        by_folder[folder(f)].append((r, f))
    out = fixed + ['', f'# == auto: files that do not compile yet ({len(auto)}), by folder; '
                       'each reason line names what the files after it lack ==']
    for d in sorted(by_folder):
        out.append(f'# -- {d} ({len(by_folder[d])}) --')
        last = None
        for r, f in sorted(by_folder[d]):
            if r != last:
                out.append('# ' + r)
                last = r
            out.append(f)
    open(path, 'w').write('\n'.join(out) + '\n')


def write_readme(auto):
    """The table between the LEFT-OUT markers of README.md: files left out per folder, with what they lack."""
    rows = collections.defaultdict(list)
    for f, r in auto.items():
        if os.path.exists(os.path.join(SRC, f)):
            parts = f.split('/')[:-1]
            rows['/'.join(parts[:4] if f.startswith('com/branotra/sm/') else parts[:2]) or '.'].append(r)
    out = ['| folder (src/main/java) | left out | what they lack most (or "uses left-out X": needs another left-out file) |',
           '| --- | ---: | --- |']
    for d in sorted(rows):
        names = collections.Counter(n for r in rows[d] if r.startswith('missing ') for n in r[8:].split(', '))
        uses = sum(1 for r in rows[d] if r.startswith('uses left-out'))
        errs = sum(1 for r in rows[d] if r.startswith('error:'))
        why = ', '.join(n for n, _ in names.most_common(5))
        why += (f'; {uses} use left-out files' if uses else '') + (f'; {errs} other errors' if errs else '')
        out.append(f'| {d} | {len(rows[d])} | {why.strip("; ")} |')
    text = open(README).read()
    s, e = text.find('<!-- LEFT-OUT BEGIN -->'), text.find('<!-- LEFT-OUT END -->')
    if s >= 0 and e > s:
        open(README, 'w').write(text[:s] + '<!-- LEFT-OUT BEGIN -->\n' + '\n'.join(out) + '\n' + text[e:])


def folder(f):
    parts = f.split('/')[:-1]
    return '/'.join(parts[:5]) if f.startswith('com/branotra/sm/') else '/'.join(parts[:3]) or '.'


def index():
    """Every source file: package, declared types, imports, words."""
    files = {}
    for root, _, names in os.walk(SRC):
        for n in names:
            if n.endswith(('.kt', '.java')):
                p = os.path.join(root, n)
                text = COMMENT.sub(' ', open(p, encoding='utf-8', errors='replace').read())
                m = PKG.search(text)
                names = set(TYPE.findall(text)) | (set(TOPLEVEL.findall(text)) if n.endswith('.kt') else set())
                names -= KEYWORDS
                files[os.path.relpath(p, SRC)] = (m.group(1) if m else '', names,
                                                  set(IMPORT.findall(text)), set(WORD.findall(text)))
    return files


def dependents(files, out, new):
    """Files still in that name a type declared only in a newly left-out file."""
    declared = collections.defaultdict(set)  # (pkg, type) -> files still in
    for f, (pkg, types, _, _) in files.items():
        if f not in out:
            for t in types:
                declared[(pkg, t)].add(f)
    gone = {}
    for f in new:
        pkg, types, _, _ = files.get(f, ('', set(), set(), set()))
        for t in types:
            if not declared.get((pkg, t)):
                gone[(pkg, t)] = f
    hit = {}
    if not gone:
        return hit
    by_name = collections.defaultdict(list)
    for (pkg, t), f in gone.items():
        by_name[t].append((pkg, f))
    for f, (pkg, _, imports, words) in files.items():
        if f in out or f in hit:
            continue
        for t in words & by_name.keys():
            for gpkg, src in by_name[t]:
                if gpkg == pkg or f'{gpkg}.{t}' in imports or f'{gpkg}.*' in imports:
                    hit[f] = 'uses left-out ' + t
                    break
            if f in hit:
                break
    return hit


def compile_once(n):
    env = dict(os.environ)
    env.pop('MAVEN_OPTS', None)
    log = os.path.join(BUILD + '-logs', f'round{n}.log')
    # classes of an earlier round would let a file that uses a now left-out class still compile
    subprocess.run(['rm', '-rf', os.path.join(BUILD, 'classes')])
    os.makedirs(os.path.dirname(log), exist_ok=True)
    with open(log, 'w') as fh:
        rc = subprocess.run(['mvn', '-o', '-B', 'compile', f'-Dbuild.dir={BUILD}', f'-Dexcluded.list={WORK}'], cwd=ROOT, env=env,
                            stdout=fh, stderr=subprocess.STDOUT).returncode
    errors = collections.defaultdict(list)
    cur = None
    for line in open(log, encoding='utf-8', errors='replace'):
        m = KT_ERR.match(line) or JAVA_ERR.match(line)
        if m:
            cur = m.group(1)
            errors[cur].append(m.group(2))
        elif cur and line.startswith('  symbol:'):
            errors[cur].append(line.strip())
        elif not line.startswith(' '):
            cur = None
    return rc, errors, log


def reason_of(msgs):
    names = collections.Counter(n for msg in msgs for p in MISSING for n in p.findall(msg))
    if names:
        return 'missing ' + ', '.join(n for n, _ in names.most_common(3))
    return 'error: ' + re.sub(r'\s+', ' ', msgs[0])[:90]


def run(fixed, auto, start_round):
    n = start_round
    while True:
        write_list(fixed, auto, WORK)
        n += 1
        for attempt in range(3):  # a file changed by someone else during the compile can fail it once
            rc, errors, log = compile_once(n)
            if rc == 0 or errors:
                break
        src_build = os.path.join(BUILD, 'src-build') + '/'
        new = {}
        for path, msgs in errors.items():
            if path.startswith(src_build):
                new[path[len(src_build):]] = reason_of(msgs)
            elif path.endswith(('.kt', '.java')):
                sys.exit(f'error outside src/main/java (fix it by hand): {path}: {msgs[0]}\nlog: {log}')
        if rc == 0 and not new:
            write_list(fixed, auto)
            print(f'round {n}: green, {len(auto)} files left out', flush=True)
            return n
        if not new:
            sys.exit(f'round {n}: build failed with no file error; see {log}')
        files = index()
        auto.update(new)
        closure = dict(new)
        while closure:
            closure = dependents(files, auto, closure)
            auto.update(closure)
        print(f'round {n}: {len(new)} files with errors, {len(auto)} left out in all', flush=True)


def main():
    fixed, auto = read_list()
    if not KEEP:
        auto = {}
    n = run(fixed, auto, 0)
    # once more for the files whose error may have come from a file now out
    retry = [f for f, r in auto.items() if r.startswith(('error:', 'uses left-out'))]
    if retry:
        print(f'retrying {len(retry)} files', flush=True)
        for f in retry:
            del auto[f]
        files, retry, new = index(), set(retry), set(auto)
        while new:  # those that still need a left-out file go back at once
            new = {f: r for f, r in dependents(files, auto, new).items() if f in retry}
            auto.update(new)
        print(f'{len(retry - set(auto))} of them are tried', flush=True)
        run(fixed, auto, n)
    write_list(fixed, auto)
    write_readme(auto)
    missing = collections.Counter(m for r in auto.values() if r.startswith('missing ') for m in r[8:].split(', '))
    print('most often missing:', ', '.join(f'{k} ({v})' for k, v in missing.most_common(25)))


if __name__ == '__main__':
    main()
