"""Compiles (mvn -o compile) and adds every source file that reports an error to excluded-sources.txt,
again and again until the build is green. For growing the build: take lines out of the list, then run
this; what still fails goes back on the list."""
import re, subprocess, sys

pat = re.compile(r"^\[ERROR\] (?:e: )?(?:file://)?\S*?/target/app-sources/(\S+?\.(?:kt|java))[:\s]")
for rnd in range(30):
    r = subprocess.run(["mvn", "-o", "-B", "-q", "compile"], capture_output=True, text=True)
    log = r.stdout + r.stderr
    open("target/exclude-failing.log", "w").write(log)
    bad = sorted({"src/main/java/" + m.group(1) for m in map(pat.match, log.splitlines()) if m})
    if r.returncode == 0:
        print("green after", rnd, "rounds"); sys.exit(0)
    if not bad:
        print(log[-3000:]); sys.exit(1)
    listed = [l.strip() for l in open("excluded-sources.txt") if l.strip()]
    keep = sorted(set(listed) | set(bad))
    open("excluded-sources.txt", "w").write("\n".join(keep) + "\n")
    print(f"round {rnd}: {len(bad)} failing files excluded, {len(keep)} listed", flush=True)
