#!/usr/bin/env python3
"""Maintains pending.txt: compiles, moves each file with an error onto pending.txt, repeats until the
build is green, then confirms from a clean build directory (stale classes of files now pending could
hide an error). usage: python3 tools/pending-fixpoint.py [--reset] [build-dir-name]  (from the root;
--reset starts again from the files that stay out for good (tools/stays-out.txt: library copies and
compiled-form copies, some of which declare the same classes as the app's files), which brings in every
other file that compiles; default dir target-fp)"""
import re, subprocess, sys, os
reset = "--reset" in sys.argv
args = [a for a in sys.argv[1:] if a != "--reset"]
bd = args[0] if args else "target-fp"
root = os.getcwd()
allfiles = sorted(subprocess.run(["git", "ls-files", "src/main/java"], capture_output=True, text=True).stdout.split()
                  + subprocess.run(["git", "ls-files", "-o", "--exclude-standard", "src/main/java"], capture_output=True, text=True).stdout.split())
def readp():
    return [l.strip() for l in open("pending.txt") if l.strip() and not l.startswith("#")]
header = [l for l in open("pending.txt") if l.startswith("#")]
keep = {l.strip() for l in open("tools/stays-out.txt") if l.strip() and not l.startswith("#")} if os.path.exists("tools/stays-out.txt") else set()
pending = set(keep) if reset else set(readp())
def write():
    with open("pending.txt", "w") as f:
        f.writelines(header)
        for p in sorted(pending):
            f.write(p + "\n")
write()
pat = re.compile(r"(?:file://)?" + re.escape(root) + r"/" + re.escape(bd) + r"/src/([^:\s\[]+\.(?:kt|java))")
verified = False
for it in range(40):
    r = subprocess.run(["mvn", "-B", "-o", f"-Dbuild.dir={root}/{bd}", "compile"], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open(f"/tmp/fp-{bd}-{it}.log", "w").write(out)
    bad = set()
    for line in out.splitlines():
        if "ERROR" in line or "error:" in line:
            for m in pat.finditer(line):
                bad.add("src/main/java/" + m.group(1))
    if r.returncode != 0 and not bad and "java-compile" in out:
        # maven-compiler-plugin may die without naming files: ask javac itself
        cp = open(f"/tmp/cp-{bd}.txt").read().strip() if os.path.exists(f"/tmp/cp-{bd}.txt") else None
        if cp is None:
            subprocess.run(["mvn", "-B", "-o", "-q", f"-Dbuild.dir={root}/{bd}", "dependency:build-classpath", f"-Dmdep.outputFile=/tmp/cp-{bd}.txt"])
            cp = open(f"/tmp/cp-{bd}.txt").read().strip()
        jf = [os.path.join(dp, f) for dp, _, fs in os.walk(f"{bd}/src") for f in fs if f.endswith(".java")]
        open(f"/tmp/jf-{bd}.txt", "w").write("\n".join(jf))
        j = subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "--release", "17", "-Xmaxerrs", "100000", "-d", f"/tmp/jout-{bd}",
                            "-cp", f"{bd}/classes:" + cp, f"@/tmp/jf-{bd}.txt"], capture_output=True, text=True)
        open(f"/tmp/fp-{bd}-{it}-javac.log", "w").write(j.stdout + j.stderr)
        for line in (j.stdout + j.stderr).splitlines():
            m = re.match(re.escape(bd) + r"/src/([^:]+\.java):\d+: error", line)
            if m:
                bad.add("src/main/java/" + m.group(1))
    bad = {b for b in bad if os.path.exists(b)}
    stubs_bad = {b for b in bad if not os.path.exists(b)}
    print(f"iteration {it}: rc={r.returncode} bad={len(bad)} pending={len(pending)}", flush=True)
    if r.returncode == 0:
        if verified:
            break
        # stale classes of files now pending may have hidden an error: confirm from a clean build
        import shutil; shutil.rmtree(bd, ignore_errors=True); verified = True
        continue
    verified = False
    if not bad:
        print("build fails with no file to blame; see", f"/tmp/fp-{bd}-{it}.log"); sys.exit(1)
    pending |= bad
    write()
print("in build:", len([f for f in allfiles if f not in pending]), "pending:", len(pending))
