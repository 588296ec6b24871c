#!/usr/bin/env bash
# Build step run by Maven (generate-sources): the source tree that is compiled, the aars unpacked,
# and the resources compiled by Debian's aapt into every R class and the resource apk Robolectric reads.
#   $1  build directory (target/)   $2  optional file of source paths that join the build anyway
#   $3  optional resource folder laid over src/main/res (work in progress)
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
B=$1; extra=${2:-}; extra_res=${3:-}
java_src=$root/src/main/java

# 1. Sources: the files git tracks in src/main/java and stubs/libs/java (src/test/java and stubs/mower/java
#    for the tests), less the paths of build/excluded-sources.txt; $2 may name more files (paths from the
#    project root) that join anyway, so that work in progress can be compiled before it is committed.
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$root/build/excluded-sources.txt" | grep -v '^$' > "$B/excluded.lst" || true
: > "$B/included.lst"
[[ -n $extra && -f $extra ]] && { sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$extra" | grep -v '^$' > "$B/included.lst" || true; }
python3 - "$root" "$B" <<'PY'
import os, subprocess, sys
root, B = sys.argv[1], sys.argv[2]
exc = [l.strip() for l in open(B + "/excluded.lst") if l.strip()]
inc = set(l.strip() for l in open(B + "/included.lst") if l.strip())
def excluded(rel):  # rel: path under src/main/java
    return any(rel == e or (e.endswith("/") and rel.startswith(e)) for e in exc)
tracked = subprocess.run(["git", "-C", root, "ls-files", "src/main/java", "src/test/java", "stubs"],
                         capture_output=True, text=True).stdout.split()
srcs = {"src/main/java/": "src-main", "stubs/libs/java/": "src-main", "src/test/java/": "src-test", "stubs/mower/java/": "src-test", "stubs/servers/java/": "src-test"}
for d in ("src-main", "src-test"):
    subprocess.run(["rm", "-rf", os.path.join(B, d)]); os.makedirs(os.path.join(B, d))
n = 0
for path in sorted(set(tracked) | inc):
    if not path.endswith((".java", ".kt")) or not os.path.isfile(os.path.join(root, path)): continue
    for pre, d in srcs.items():
        if path.startswith(pre):
            rel = path[len(pre):]
            if pre == "src/main/java/" and excluded(rel) and path not in inc: break
            dst = os.path.join(B, d, rel); os.makedirs(os.path.dirname(dst), exist_ok=True)
            if not os.path.lexists(dst): os.symlink(os.path.join(root, path), dst); n += 1
            break
print("sources:", n)
PY

# 2. The aars: classes onto the class path (main: classes/, test: test-classes/), resources to aapt.
unpack() { # dir-of-aars classes-dir
  local a n d
  for a in "$1"/*.aar; do
    [[ -e $a ]] || continue
    n=$(basename "$a" .aar); d=$B/aar/$n
    if [[ ! -f $d/.done || $a -nt $d/.done ]]; then
      rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "$a")
      if [[ -d $d/res ]]; then # three patches for the old aapt: aapt2-only <id/>, re-declared android: attrs, forward @id/ refs
        find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's|<id name="([^"]+)"[[:space:]]*/>|<item type="id" name="\1"/>|g' {} +
        find "$d/res" -name '*.xml' -path '*values*' -exec perl -0pi -e 's/(<attr name="android:[A-Za-z]+")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*"\s+(name="android:[A-Za-z]+")/<attr $1/g' {} +
        find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i 's|"@id/|"@+id/|g' {} +
      fi
      touch "$d/.done"
    fi
    mkdir -p "$2/META-INF/aars"
    if [[ ! $2/META-INF/aars/$n -nt $d/.done ]]; then
      for j in "$d/classes.jar" "$d"/libs/*.jar; do [[ -f $j ]] && (cd "$2" && unzip -qo "$j") || true; done
      touch "$2/META-INF/aars/$n"
    fi
    echo "$d"
  done
}
unpack "$B/aars/main" "$B/classes" > "$B/aar-main.lst"
unpack "$B/aars/test" "$B/test-classes" > "$B/aar-test.lst"
# Class files left by an earlier compile would hide a source that is now out of the build: keep only
# what came from the aars (and the test configuration), so each build compiles from its sources alone.
python3 - "$B" <<'PY'
import os, sys, zipfile
B = sys.argv[1]
for kind, out in (("main", "classes"), ("test", "test-classes")):
    keep = set()
    for d in open(os.path.join(B, "aar-%s.lst" % kind)).read().split():
        for j in [os.path.join(d, "classes.jar")] + [os.path.join(d, "libs", x) for x in os.listdir(os.path.join(d, "libs"))] if os.path.isdir(os.path.join(d, "libs")) else [os.path.join(d, "classes.jar")]:
            if os.path.isfile(j): keep.update(zipfile.ZipFile(j).namelist())
    root = os.path.join(B, out)
    for dirpath, _, files in os.walk(root):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), root)
            if f.endswith(".class") and rel not in keep: os.remove(os.path.join(dirpath, f))
PY

# 3. aapt: the app's res first, then each aar's; one R class per package.
res_args=(); [[ -n $extra_res && -d $extra_res ]] && res_args+=(-S "$extra_res")
res_args+=(-S "$root/src/main/res"); pkgs=()
while IFS= read -r d; do
  [[ -d $d/res ]] && res_args+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [[ -n $p ]] && pkgs+=("$p")
done < "$B/aar-main.lst"
pkgs+=(it.valsavik.ambrogiolibrary com.zaldetec.valdalor.commons com.zaldetec.valdalor.renewal com.zaldetec.ambrogioservice it.valsavik.vision.barcodereaderlibrary)
rm -rf "$B/generated-sources/r" "$B/assets"; mkdir -p "$B/generated-sources/r" "$B/assets"
# The assets: the app's, with the stand-in mower's firmware images (the app's own are not in the tree).
for a in "$root/src/main/assets" "$root/stubs/mower/assets"; do [[ -d $a ]] && cp -r "$a/." "$B/assets/"; done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -A "$B/assets" -I /usr/share/android-framework-res/framework-res.apk -J "$B/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$B/resources.ap_"

# 4. Robolectric reads the resource apk and the manifest through this file on the test class path.
mkdir -p "$B/test-classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n' \
  "$B/resources.ap_" "$root/src/main/AndroidManifest.xml" "$B/assets" > "$B/test-classes/com/android/tools/test_config.properties"

# 5. Files that join the build in part (see README): the data binding mappers and the app's Koin module.
python3 - "$B" <<'PY'
# The data binding mappers are generated code that names one binding class per layout: until every
# binding class of a module compiles, its mapper is built without the cases (and dependencies) whose
# class is not in the build, so that the screens that are in it work.
import os, re, sys
B = sys.argv[1]
rtxt = {}
def in_r(pkg, kind, name):
    f = os.path.join(B, "generated-sources/r", pkg.replace(".", "/"), "R.java")
    if f not in rtxt: rtxt[f] = open(f).read() if os.path.exists(f) else ""
    return re.search(r"public static final class %s \{[^}]*\bint %s=" % (kind, name), rtxt[f]) is not None
def present(fqn):
    rel = fqn.replace(".", "/")
    return any(os.path.exists(os.path.join(B, d, rel + ext)) for d in ("src-main",) for ext in (".java", ".kt")) \
        or os.path.exists(os.path.join(B, "classes", rel + ".class"))
for dirpath, _, files in os.walk(os.path.join(B, "src-main")):
    if "DataBinderMapperImpl.java" not in files: continue
    f = os.path.join(dirpath, "DataBinderMapperImpl.java"); src = open(f).read()
    pkg = re.search(r"^package ([\w.]+);", src, re.M).group(1)
    imports = dict((m.group(2), m.group(1)) for m in re.finditer(r"^import ([\w.]+\.(\w+));", src, re.M))
    def fq(name): return name if "." in name else imports.get(name, pkg + "." + name)
    out, lines, i, dropped = [], src.split("\n"), 0, 0
    while i < len(lines):
        l = lines[i]
        m = re.match(r"^(\s*)case\s+[^:]+:\s*\{\s*$", l)
        if m:
            j = i + 1
            while lines[j] != m.group(1) + "}": j += 1
            block = lines[i:j + 1]
            if all(present(fq(c)) for c in re.findall(r"new ([\w.]+)\(component", "\n".join(block))): out += block
            else: dropped += 1
            i = j + 1; continue
        m = re.search(r"(?<![\w.])(?:([\w.]+)\.)?R\.layout\.(\w+)", l)
        if m and not in_r(m.group(1) or pkg, "layout", m.group(2)): i += 1; continue
        m = re.match(r"^import ([\w.]+\.databinding\.\w+Impl);", l) or re.match(r"^\s*result\.add\(new ([\w.]+)\(\)\);", l)
        if m and not present(m.group(1)): i += 1; continue
        out.append(l); i += 1
    if dropped or out != lines:
        os.remove(f); open(f, "w").write("\n".join(out))
        print("%s.DataBinderMapperImpl: %d layouts left out until their binding class compiles" % (pkg, dropped))
# Likewise the app's Koin module is built with the definitions and part modules that are in the build.
f = os.path.join(B, "src-main/it/valsavik/ambrogiolibrarytest/MainModuleDefinitions.kt")
if os.path.exists(f):
    lines, out, gone = open(f).read().split("\n"), [], []
    def top_val(pkg, name):
        d = os.path.join(B, "src-main", pkg.replace(".", "/"))
        return os.path.isdir(d) and any(re.search(r"\bval %s\b" % name, open(os.path.join(d, x)).read())
                                        for x in os.listdir(d) if x.endswith(".kt"))
    for l in lines:
        m = re.search(r"definition = (\w+Definition)\)", l)
        if m and not os.path.exists(os.path.join(B, "src-main/it/valsavik/ambrogiolibrarytest", m.group(1) + ".kt")):
            gone.append(m.group(1)); continue
        m = re.match(r"^import ((?:it\.valsavik|com\.zaldetec|com\.valdalor)[\w.]*)\.([a-z]\w*)$", l)
        if m and not top_val(m.group(1), m.group(2)): gone.append(m.group(2)); continue
        m = re.match(r"^\s+([a-z]\w*),$", l)
        if m and m.group(1) in gone: continue
        out.append(l)
    if gone:
        os.remove(f); open(f, "w").write("\n".join(out))
        print("MainModule: left out until they compile:", " ".join(gone))
# And the Application, whose members hand out the parts' repositories: a member (a paragraph of its
# body) that names a class of a part that is not in the build yet is left out with that part.
f = os.path.join(B, "src-main/it/valsavik/ambrogiolibrarytest/AmbrogioServiceApplication.kt")
if os.path.exists(f):
    src = open(f).read()
    absent = [m.group(2) for m in re.finditer(r"^import ((?:it\.valsavik|com\.zaldetec|com\.valdalor)[\w.]*)\.([A-Z]\w*)$", src, re.M)
              if not present(m.group(1) + "." + m.group(2))]
    if absent:
        words = re.compile(r"\b(%s)\b" % "|".join(absent))
        src = "\n".join(l for l in src.split("\n") if not (l.startswith("import ") and words.search(l)))
        out = [q for q in src.split("\n\n") if not (words.search(q) and "class AmbrogioServiceApplication" not in q)]
        os.remove(f); open(f, "w").write("\n\n".join(out))
        print("AmbrogioServiceApplication: members left out until they compile:", " ".join(absent))
PY
