#!/usr/bin/env python3
"""Resolve androidx (Gradle-published) dependencies the way Gradle does (highest
version wins, <type> taken from the POM's <packaging>) and write the flat result
between the AAR-LOCK markers of pom.xml.  Run it only when tools/aar-seeds.txt
changes; the build itself never runs it.
Seeds file lines:  group:artifact:version[:scope]   (scope compile|test)"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = os.environ.get("M2_REPO", os.path.expanduser("~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"
IGNORE = {("org.jetbrains.kotlin", "kotlin-stdlib-common"), ("org.jetbrains.kotlin", "kotlin-test-common"),
          ("org.jetbrains.kotlin", "kotlin-test-annotations-common")}

DECLARED = {("org.jetbrains.kotlin", "kotlin-stdlib")}  # the pom declares these itself

def own(g):  # groups resolved here; everything else is left to Maven
    return g == "androidx" or g.startswith("androidx.") or g in ANDROID_GROUPS

ANDROID_GROUPS = {"io.coil-kt", "com.google.accompanist", "com.jakewharton.timber", "com.google.dagger", "com.caverock"}

def vkey(v):
    return [(0, int(x), "") if x.isdigit() else (1, 0, x) for x in re.split(r"[.\-]", v)]

def clean(v):
    v = v.strip()
    if v[:1] in "[(":
        v = v[1:].split(",")[0].strip("])")
    return v

def pom_path(g, a, v):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.pom")

def fetch(gavs):
    """Download missing POMs with one Maven call."""
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   f"</exclusion></exclusions></dependency>" for g, a, v in gavs)
    d = tempfile.mkdtemp()
    open(os.path.join(d, "pom.xml"), "w").write(
        '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        f'<groupId>tmp</groupId><artifactId>fetch</artifactId><version>1</version><dependencies>{deps}'
        '</dependencies></project>')
    subprocess.run(["mvn", "-B", "-q", f"-Dmaven.repo.local={REPO}", "-f", os.path.join(d, "pom.xml"),
                    "dependency:resolve"], check=False)

cache = {}
def read(g, a, v):
    if (g, a, v) in cache:
        return cache[(g, a, v)]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        return None
    r = ET.parse(p).getroot()
    pk = r.findtext(f"{NS}packaging") or "jar"
    deps = []
    for d in r.findall(f"{NS}dependencies/{NS}dependency"):
        sc = d.findtext(f"{NS}scope") or "compile"
        if sc not in ("compile", "runtime") or (d.findtext(f"{NS}optional") or "") == "true":
            continue
        dg, da = d.findtext(f"{NS}groupId"), d.findtext(f"{NS}artifactId")
        if (dg, da) in IGNORE:
            continue
        dv = d.findtext(f"{NS}version")
        if dv is None or "${" in dv:  # managed by a parent POM: same group, same version
            if dg != g:
                continue
            dv = v
        deps.append((dg, da, clean(dv)))
    cons = [(d.findtext(f"{NS}groupId"), d.findtext(f"{NS}artifactId"), clean(d.findtext(f"{NS}version")))
            for d in r.findall(f"{NS}dependencyManagement/{NS}dependencies/{NS}dependency")
            if "${" not in (d.findtext(f"{NS}version") or "${")]
    cache[(g, a, v)] = (pk, deps, cons)
    return cache[(g, a, v)]

def closure(seeds, best):
    seen, todo, missing = set(), list(seeds), set()
    while todo:
        ga = todo.pop()
        if ga in seen:
            continue
        seen.add(ga)
        if not own(ga[0]):
            continue
        info = read(ga[0], ga[1], best[ga])
        if info is None:
            missing.add((ga[0], ga[1], best[ga])); continue
        for g, a, v in info[1]:
            if (g, a) not in best or vkey(v) > vkey(best[(g, a)]):
                best[(g, a)] = v
                seen.discard((g, a))
            todo.append((g, a))
        for g, a, v in info[2]:  # constraints raise versions, they add no node
            if (g, a) in best and vkey(v) > vkey(best[(g, a)]):
                best[(g, a)] = v
                seen.discard((g, a))
    return seen, missing

def main():
    seeds = {"compile": [], "test": []}
    groups = {}
    force = {}
    best = {}
    for line in open(os.path.join(ROOT, "tools", "aar-seeds.txt")):
        line = line.split("#")[0].strip()
        if not line:
            continue
        if line.startswith("="):  # =group:artifact:version  forces a version, adds no node
            p = line[1:].split(":"); force[(p[0], p[1])] = p[2]; continue
        p = line.split(":")
        if p[1] == "*":
            groups[p[0]] = p[2]; continue
        seeds[p[3] if len(p) > 3 else "compile"].append((p[0], p[1]))
        best[(p[0], p[1])] = p[2]
    forced = dict(best)  # seed versions are strict
    for _ in range(50):
        before = dict(best)
        allseen, missing = closure(seeds["compile"] + seeds["test"], best)
        best.update(forced)
        for ga in best:
            if ga[0] in groups:
                best[ga] = groups[ga[0]]
            if ga in force:
                best[ga] = force[ga]
        if missing:
            if missing == getattr(main, "last_missing", None):
                sys.exit("POMs not served: " + ", ".join(":".join(m) for m in sorted(missing)))
            main.last_missing = missing
            fetch(sorted(missing)); continue
        if best == before:
            break
    def pinned(b):
        for ga in b:
            if ga[0] in groups:
                b[ga] = groups[ga[0]]
            if ga in force:
                b[ga] = force[ga]
        return b
    comp, _ = closure(seeds["compile"], pinned(dict(best)))
    out = []
    for ga in sorted(allseen):
        if ga in DECLARED:
            continue
        v = best[ga]
        scope = "" if ga in comp else "<scope>test</scope>"
        if own(ga[0]):
            pk = read(ga[0], ga[1], v)[0]
            typ = "<type>aar</type>" if pk == "aar" else ""
            excl = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
        else:
            typ, excl = "", ""
        out.append(f"    <dependency><groupId>{ga[0]}</groupId><artifactId>{ga[1]}</artifactId>"
                   f"<version>{v}</version>{typ}{scope}{excl}</dependency>")
    pom = open(os.path.join(ROOT, "pom.xml")).read()
    new = re.sub(r"(<!-- BEGIN AAR-LOCK[^>]*-->\n).*?([ \t]*<!-- END AAR-LOCK -->)",
                 lambda m: m.group(1) + "\n".join(out) + "\n" + m.group(2).lstrip("\n"), pom, flags=re.S)
    open(os.path.join(ROOT, "pom.xml"), "w").write(new)
    print(f"{len(out)} locked dependencies written to pom.xml")

main()
