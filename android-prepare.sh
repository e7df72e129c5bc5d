#!/usr/bin/env bash
# Android steps of the Maven build; exec-maven-plugin runs it in generate-sources.
#   usage: bash android-prepare.sh <basedir> <build dir>
# Reads (written in initialize by maven-dependency-plugin:build-classpath, in resolution order):
#   <build dir>/android/aars-main.txt   the AARs of scope compile/runtime
#   <build dir>/android/aars-all.txt    all AARs, test scope included
# Does:
#   1. unzips every AAR into <build dir>/android/aar/NNN-name
#   2. extracts classes.jar + libs/*.jar of the main AARs into <build dir>/classes, of the
#      test-only AARs (androidx.test:monitor, ...) into <build dir>/test-classes
#   3. aapt: app res + every AAR's res (--auto-add-overlay), R.java for the app package and every
#      AAR package (--extra-packages), resources apk <build dir>/android/resources.ap_
#   4. writes <build dir>/test-classes/com/android/tools/test_config.properties for Robolectric
#   5. copies src/main/java to <build dir>/app-java, less the files named in build-exclude.txt
set -euo pipefail

BASE=${1:?basedir}
OUT=${2:?build directory}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
WORK=$OUT/android
GEN=$OUT/generated-sources/android-r

# Debian's aapt (Android 10) and framework-res (API 29); installed here when missing and root
if ! command -v "$AAPT" >/dev/null || [ ! -f "$FRAMEWORK_RES" ] || ! command -v unzip >/dev/null; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    echo "android-prepare: installing aapt android-framework-res unzip" >&2
    apt-get update -qq >&2 && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >&2
  else
    echo "android-prepare: needs aapt, $FRAMEWORK_RES and unzip: apt-get install -y aapt android-framework-res unzip" >&2
    exit 1
  fi
fi

# a clean class output: classes of files that left the compile must not stay on the class path
rm -rf "$WORK/aar" "$WORK/assets" "$WORK/res" "$GEN" "$OUT/classes"
mkdir -p "$WORK/aar" "$WORK/assets" "$WORK/res" "$GEN" "$OUT/classes" "$OUT/test-classes/com/android/tools"

aars() { tr ':' '\n' < "$1" | grep '\.aar$' || true; }
mapfile -t MAIN < <(aars "$WORK/aars-main.txt")
mapfile -t ALL < <(aars "$WORK/aars-all.txt")
declare -A IS_MAIN=()
for a in "${MAIN[@]}"; do IS_MAIN[$a]=1; done

# Rewrites, in place, aapt2-only spellings that old aapt rejects (used on copies only):
#   <id name="x"/>                       -> <item type="id" name="x"/>
#   <attr format="f" name="android:a"/>  -> <attr name="android:a"/>   (in declare-styleable)
#   ="@id/x" before x is declared        -> ="@+id/x"                  (layouts etc., not values)
aapt1_compat() {
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
}

manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/;T;p;q' "$1"; }
APP_PKG=$(manifest_package "$MANIFEST")

RES_ARGS=()
PKGS=()
ASSET_DIRS=()
i=0
for aar in "${ALL[@]}"; do
  i=$((i + 1))
  dir=$WORK/aar/$(printf '%03d' "$i")-$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  if [ -n "${IS_MAIN[$aar]:-}" ]; then dest=$OUT/classes; else dest=$OUT/test-classes; fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt1_compat "$dir/res"
    RES_ARGS+=(-S "$dir/res")
  fi
  if [ -d "$dir/assets" ]; then ASSET_DIRS+=("$dir/assets"); fi
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(manifest_package "$dir/AndroidManifest.xml")
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then PKGS+=("$pkg"); fi
  fi
done

# no library jar metadata in the app's output directories
rm -rf "$OUT"/classes/META-INF/MANIFEST.MF "$OUT"/classes/module-info.class "$OUT"/classes/META-INF/versions \
       "$OUT"/test-classes/META-INF/MANIFEST.MF "$OUT"/test-classes/module-info.class "$OUT"/test-classes/META-INF/versions

# assets: libraries in reverse order (earlier ones win), then the app's (it wins)
for (( k=${#ASSET_DIRS[@]}-1; k>=0; k-- )); do cp -r "${ASSET_DIRS[$k]}/." "$WORK/assets/"; done
if [ -d "$APP_ASSETS" ]; then cp -r "$APP_ASSETS/." "$WORK/assets/"; fi

# the app's res, copied and made aapt1-compatible too (forward @id/ references are common in layouts)
cp -r "$APP_RES/." "$WORK/res/"
aapt1_compat "$WORK/res"

EXTRA=$(printf '%s\n' "${PKGS[@]}" | awk 'NF && !seen[$0]++' | paste -sd: -)

# -S order is precedence: the app first, then the AARs in Maven's resolution order
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  -S "$WORK/res" "${RES_ARGS[@]}" \
  -A "$WORK/assets" \
  -J "$GEN" \
  --extra-packages "$EXTRA" \
  -F "$WORK/resources.ap_"

# Robolectric 4.18.1 (DefaultManifestFactory) reads android_merged_manifest, android_resource_apk
# and android_custom_package; the other two keys are for older versions and tools.
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_merged_resources=$APP_RES
android_merged_assets=$WORK/assets
android_resource_apk=$WORK/resources.ap_
android_custom_package=$APP_PKG
EOF

# the app's sources that are compiled: all of src/main/java but the files build-exclude.txt names
rm -rf "$OUT/app-java"
cp -r "$BASE/src/main/java" "$OUT/app-java"
{ grep -v '^#' "$BASE/build-exclude.txt" || true; } | while read -r f; do if [ -n "$f" ]; then rm -f "$OUT/app-java/$f"; fi; done

echo "android-prepare: ${#ALL[@]} AARs (${#MAIN[@]} main), R.java for $APP_PKG and $(printf '%s\n' "${PKGS[@]}" | awk 'NF && !seen[$0]++' | wc -l) library packages, $WORK/resources.ap_"
