#!/usr/bin/env bash
# Usage: android-res.sh <basedir> <build dir> [extra R packages, colon-separated]
# Run by Maven at generate-sources, after the AARs were copied into <build dir>/aar/: puts their classes
# into <build dir>/classes, makes R and android/resources.ap_ with Debian's aapt, and writes the
# test_config.properties that Robolectric reads.
set -euo pipefail
BASE=$(cd "$1" && pwd)
TARGET=$(mkdir -p "$2" && cd "$2" && pwd)
packages=${3:-}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_PACKAGE=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-res.sh: needs Debian packages: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
GEN=$TARGET/generated-sources/r
OUT=$TARGET/android
CFG_DIR=$TARGET/test-classes/com/android/tools
rm -rf "$GEN" "$OUT"
mkdir -p "$GEN" "$OUT" "$CFG_DIR" "$TARGET/classes"

res_args=(-S "$BASE/src/main/res")
shopt -s nullglob
for file in "$TARGET"/aar/*.aar; do
  aar=${file%.aar}/
  rm -rf "$aar" && mkdir -p "$aar" && (cd "$aar" && jar xf "$file")
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    (cd "$TARGET/classes" && jar xf "$jar")
  done
  if [ -d "$aar"res ]; then
    # forms that only aapt2 takes: <id name=.../>, format= on android: attrs, @id/ before its @+id/
    find "$aar"res -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$aar"res -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$aar"res)
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -n1)
  if [ -n "$pkg" ]; then packages=${packages:+$packages:}$pkg; fi
done
rm -rf "$TARGET/classes/META-INF/MANIFEST.MF"

aapt package -f -m --auto-add-overlay --no-crunch -M "$MANIFEST" -I "$FRAMEWORK_RES" \
  "${res_args[@]}" --extra-packages "$packages" -J "$GEN" -F "$OUT/resources.ap_"

cat > "$CFG_DIR/test_config.properties" <<CFG
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$MANIFEST
android_custom_package=$APP_PACKAGE
CFG
