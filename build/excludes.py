#!/usr/bin/env python3
"""Rewrites pom.xml's exclude list: the files under src/main/java that don't compile yet.
Compiles everything with javac, drops the files with errors, and repeats until the rest compiles.
Run from the project's root after `mvn -q generate-sources`: python3 build/excludes.py"""
import glob, os, re, subprocess, tempfile
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
cpfile = 'target/classpath.txt'
subprocess.run(['mvn', '-q', 'generate-sources', 'dependency:build-classpath', '-Dmdep.outputFile=' + cpfile], check=True)
cp = open(cpfile).read().strip() + ':target/classes'
srcs = sorted(p for p in glob.glob('src/main/java/**/*.java', recursive=True) if not re.search(r'\.\w\.java$', p))
more = glob.glob('stubs/**/*.java', recursive=True) + glob.glob('target/generated-sources/r/**/*.java', recursive=True)
excl, out = set(), tempfile.mkdtemp()
while True:
    listing = os.path.join(out, 'files.txt')
    open(listing, 'w').write('\n'.join([p for p in srcs if p not in excl] + more))
    r = subprocess.run(['javac', '-proc:none', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '-cp', cp,
                        '-d', out, '@' + listing], capture_output=True, text=True)
    bad = {os.path.relpath(m) for m in re.findall(r'^(\S+\.java):\d+: error', r.stderr, re.M)}
    if not bad:
        break
    if not bad & set(srcs):
        raise SystemExit(r.stderr[-5000:])
    excl |= bad & set(srcs)
pom = open('pom.xml').read()
lines = ''.join('            <exclude>%s</exclude>\n' % p[len('src/main/java/'):] for p in sorted(excl))
pom = re.sub(r'(            <!--EXCLUDES-->\n)(?:            <exclude>[^\n]*\n)*', lambda m: m.group(1) + lines, pom)
open('pom.xml', 'w').write(pom)
print('excluded %d of %d files' % (len(excl), len(srcs)))
