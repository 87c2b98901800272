#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) with the build directory.
# 1. unpacks every resolved AAR (list in target/aars.txt) and copies its classes.jar
#    content into target/classes, so kotlinc, javac and surefire see it;
# 2. runs aapt2 over src/main/res plus every AAR's res/, writing R.java for the app
#    and for every AAR package (--extra-packages), and the binary resources.ap_;
# 3. compiles the R classes into target/classes;
# 4. writes com/android/tools/test_config.properties, which Robolectric reads.
set -euo pipefail
shopt -s nullglob
T=$1
B=$(cd "$T/.." && pwd)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt2 >/dev/null || { echo "aapt2 missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"
res_dirs=() pkgs=()
for f in $(tr ':' '\n' < "$T/aars.txt"); do
  d="$T/aar/$(basename "$f" .aar)"
  if [ ! -e "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then
        # exit code 11 only says an -x pattern matched nothing
        unzip -qo "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]
      fi
    done
    touch "$d/.unpacked"
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_dirs+=("$d/res")
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
# the app's own R packages beside the manifest's: the code imports R from these too
extra=$(printf '%s\n' "${pkgs[@]}" app app.colors app.resources com.app.d2d | sort -u | paste -sd: -)

link() {
  rm -rf "$T/generated-sources/r" "$T/flat"; mkdir -p "$T/generated-sources/r" "$T/flat"
  # aapt2: compile each res dir, then link; libraries are overlays in order, the app's res last (it wins)
  local overlays=() i=0 r out
  for r in "${res_dirs[@]}" "$B/src/main/res"; do
    i=$((i+1)); out="$T/flat/$(printf %03d $i).zip"
    aapt2 compile --dir "$r" -o "$out"
    overlays+=(-R "$out")
  done
  aapt2 link --auto-add-overlay --no-version-vectors \
    --manifest "$B/src/main/AndroidManifest.xml" \
    -I "$FRAMEWORK" \
    ${extra:+--extra-packages "$extra"} \
    --java "$T/generated-sources/r" \
    -o "$T/resources.ap_" \
    "${overlays[@]}" 2> "$T/aapt2.log"
}
# Debian's framework-res.apk is Android 10 (API 29): it lacks newer framework attributes
# (android:lStar, API 31, in androidx.core). Drop each such attribute from the AAR
# resources (never from src/main/res) and link again.
for try in 1 2 3 4 5 6; do
  if link; then break; fi
  missing=$(sed -n 's/.*resource android:attr\/\([A-Za-z0-9_]*\) not found.*/\1/p' "$T/aapt2.log" | sort -u)
  if [ -z "$missing" ] || [ $try -eq 6 ]; then cat "$T/aapt2.log" >&2; exit 1; fi
  for a in $missing; do
    echo "aapt2: dropping android:$a (not in $FRAMEWORK) from AAR resources" >&2
    grep -rlZ "android:$a\b" "${res_dirs[@]}" | xargs -0 -r sed -i -E \
      -e "s#<attr name=\"android:$a\"[^>]*/>##g" -e "s# android:$a=\"[^\"]*\"##g"
  done
done

javac -nowarn -encoding UTF-8 -d "$T/classes" $(find "$T/generated-sources/r" -name R.java)

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)
PROPS
