#!/usr/bin/env python3
"""Lay out the sources that the build compiles: src/main/java less the files named in
tools/exclude/*.txt (paths under src/main/java, or folders ending in /, '#' starts a comment), as links
in OUT (kotlinc and javac both read OUT).
A trial build may list files or folders to compile all the same in OUT/../include.txt
(e.g. target-x/include.txt, for mvn -Dbuild.dir=target-x), one a line.
Usage: select-sources.py OUT
"""
import glob, os, sys

SRC = 'src/main/java'
out = sys.argv[1]
files, dirs = set(), []
for lst in sorted(glob.glob('tools/exclude/*.txt')):
    for line in open(lst, encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line.startswith('src/main/java/'):
            line = line[len('src/main/java/'):]
        if line.endswith('/'):
            dirs.append(line)
        elif line:
            files.add(line)
force = []
trial = os.path.join(os.path.dirname(os.path.abspath(out)), 'include.txt')
if os.path.exists(trial):
    for line in open(trial, encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line.startswith('src/main/java/'):
            line = line[len('src/main/java/'):]
        if line:
            force.append(line)
want = set()
for dp, _, fs in os.walk(SRC):
    for f in fs:
        rel = os.path.relpath(os.path.join(dp, f), SRC)
        excluded = rel in files or any(rel.startswith(d) for d in dirs)
        if excluded and any(rel == x or (x.endswith('/') and rel.startswith(x)) for x in force):
            excluded = False
        if f.endswith(('.java', '.kt')) and not excluded:
            want.add(rel)
have = set()
for dp, _, fs in os.walk(out):
    for f in fs:
        have.add(os.path.relpath(os.path.join(dp, f), out))
for rel in have - want:
    os.remove(os.path.join(out, rel))
for rel in want - have:
    dst = os.path.join(out, rel)
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    os.symlink(os.path.abspath(os.path.join(SRC, rel)), dst)
print('select-sources: %d of the sources in the build' % len(want))
