#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml):
#  1. unpacks the AARs that maven-dependency-plugin copied to target/aars, and puts their classes
#     (classes.jar and libs/*.jar) into target/aar-classes, each jar's *.kotlin_module under its own name;
#  2. lays target/classes afresh from target/aar-classes, so that both compilers and the tests see them;
#  3. links src/main/java less excluded-sources.txt into target/app-sources, the root both compilers read;
#  4. runs aapt (build/aapt-res.sh): the R classes and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar $T/aar-classes/META-INF
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qq -o "$jar" -x 'META-INF/*' -d $T/aar-classes || [ $? -eq 11 ]  # 11: nothing but META-INF
    tmp=$(mktemp -d)
    unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$tmp" 2>/dev/null || true
    for m in "$tmp"/META-INF/*.kotlin_module; do
      if [ -f "$m" ]; then cp "$m" "$T/aar-classes/META-INF/${name}_$(basename "$m")"; fi
    done
    rm -rf "$tmp"
  done
  touch "$dir/.done"
done

rm -rf $T/classes && mkdir -p $T/classes && cp -a $T/aar-classes/. $T/classes/

python3 - <<'PY'
import os
skip = {l.strip() for l in open("excluded-sources.txt") if l.strip() and not l.startswith("#")}
out = "target/app-sources"
if os.path.isdir(out):
    import shutil; shutil.rmtree(out)
for root, _, files in os.walk("src/main/java"):
    for f in files:
        p = os.path.join(root, f)
        if p in skip:
            continue
        d = os.path.join(out, os.path.relpath(root, "src/main/java"))
        os.makedirs(d, exist_ok=True)
        os.symlink(os.path.abspath(p), os.path.join(d, f))
PY

bash build/aapt-res.sh
