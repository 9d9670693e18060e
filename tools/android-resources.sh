#!/usr/bin/env bash
# Android build step for Maven (exec-maven-plugin, phase generate-sources). Needs: bash, unzip,
# perl, Debian's aapt + android-framework-res.  Maven itself never puts an .aar on a class path,
# so maven-dependency-plugin first copies the AARs to <build>/aar-files (compile/runtime scope)
# and <build>/aar-files-test (test scope); this script then
#   1. unzips each AAR into <build>/aar/<name>/ and rewrites the aapt2-only value syntax aapt v1
#      rejects;
#   2. unzips each AAR's classes.jar (+ libs/*.jar) into <build>/classes (test AARs: test-classes),
#      which is on the class path of kotlinc, javac and surefire;
#   3. runs aapt over the app's res/ + every AAR's res/ against the API-29 framework-res.apk:
#      R.java for the app package and every library package -> <build>/generated-sources/aapt,
#      binary resources -> <build>/android/resources.ap_;
#   4. writes com/android/tools/test_config.properties (read by RobolectricTestRunner).
# Usage: android-resources.sh BASEDIR BUILD_DIR [EXTRA_R_PACKAGES (colon-separated)]
set -euo pipefail
BASEDIR=${1:?basedir}
BUILD=${2:?build dir}
EXTRA_R=${3:-}
case "$EXTRA_R" in -|null) EXTRA_R= ;; esac
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
GEN=$BUILD/generated-sources/aapt
TESTRES=$BUILD/generated-test-resources/aapt/com/android/tools
APK=$BUILD/android/resources.ap_

for t in aapt unzip perl; do
  command -v $t >/dev/null || { echo "$t not found: apt-get install -y aapt android-framework-res unzip perl" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 1 + 2: unpack AARs (only when the .aar is newer than its folder) and their classes
unpack() { # $1 = dir of .aar files, $2 = unpack root, $3 = classes dir
  mkdir -p "$2" "$3"
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    local d=$2/$(basename "$f" .aar)
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
      if [ -d "$d/res" ]; then
        # aapt v1 does not know  <id name="x"/>  (-> <item type="id" name="x"/>) and rejects
        # <attr format=".." name="android:x"/> inside declare-styleable as a redefinition.
        find "$d/res" -path '*/values*/*.xml' -type f -exec perl -0pi -e '
          s{<id(\s+name="[^"]*")\s*/>}{<item type="id"$1/>}g;
          s{<id(\s+name="[^"]*")\s*>\s*</id>}{<item type="id"$1/>}g;
          s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
          s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
        ' {} +
      fi
    fi
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$3"; fi
    done
  done
}
unpack "$BUILD/aar-files" "$BUILD/aar" "$BUILD/classes"
unpack "$BUILD/aar-files-test" "$BUILD/aar-test" "$BUILD/test-classes"
# SmartRefreshLayout's AARs still name android.support classes: map them to AndroidX (jetifier)
if [ -d "$BUILD/classes/com/scwang" ]; then
  find "$BUILD/classes/com/scwang" -name '*.class' -exec perl "$(dirname "$0")/jetify.pl" {} +
fi

# 3: resources. App res first: with several -S, aapt v1 lets the leftmost definition win.
res_args=()
[ -d "$APP_RES" ] && res_args+=(-S "$APP_RES")
pkgs=()
[ -n "$EXTRA_R" ] && IFS=: read -ra pkgs <<< "$EXTRA_R"
for d in "$BUILD"/aar/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then   # the library's code uses an R class of its own package
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$app_pkg" | sort -u | paste -sd: -)

# aapt v1 rejects "@id/x" used before the "@+id/x" that creates it (aapt2 accepts it):
# declare every id referenced anywhere in one generated values file, passed last.
IDS=$BUILD/aapt-ids/res
rm -rf "$IDS"; mkdir -p "$IDS/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for ((i=1; i<${#res_args[@]}; i+=2)); do
    grep -rhoE '"@\+?id/[A-Za-z0-9_.]+"' --include='*.xml' "${res_args[i]}" || true
  done | sed -E 's/"@\+?id\/(.*)"/\1/' | sort -u | sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'; } > "$IDS/values/aapt_ids.xml"
res_args+=(-S "$IDS")

asset_args=()
[ -d "$APP_ASSETS" ] && asset_args+=(-A "$APP_ASSETS")

rm -rf "$GEN"; mkdir -p "$GEN" "$(dirname "$APK")" "$TESTRES"
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${res_args[@]}" "${asset_args[@]}" \
  -J "$GEN" ${extra:+--extra-packages "$extra"} -F "$APK"

# 4: Robolectric's build-system API; 4.18.1 reads exactly these three keys
cat > "$TESTRES/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$app_pkg
PROPS
echo "android-resources: $(( (${#res_args[@]}) / 2 )) res dirs, R for $app_pkg + $(echo "$extra" | tr ':' '\n' | grep -c .) library packages -> $APK"
