#!/usr/bin/env bash
# Build step (Maven's generate-sources): unpacks the AARs that Maven copied to target/aars, puts
# their classes where javac and the tests see them, makes R and target/resources.ap_ from the
# manifest and all res/ folders with Debian's aapt, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=/usr/share/android-framework-res/framework-res.apk
here=$(pwd)
mkdir -p target/classes target/test-classes/com/android/tools target/generated-sources/r

res_args=()
packages=()
# unpack AAR_FILE CLASSES_DIR
unpack() {
  local aar="${1%.aar}"
  rm -rf "$aar" && mkdir -p "$aar" && (cd "$aar" && jar xf "$1")
  if [ -f "$aar/classes.jar" ]; then
    (cd "$2" && jar xf "$aar/classes.jar" && rm -rf META-INF)
  fi
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
}
for file in "$here"/target/aars/*.aar; do unpack "$file" "$here/target/classes"; done
for file in "$here"/target/aars/test/*.aar; do unpack "$file" "$here/target/test-classes"; done

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" -J target/generated-sources/r -F target/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$here/target/resources.ap_
android_merged_manifest=$here/src/main/AndroidManifest.xml
android_custom_package=com.welrirel.fxc.lottery
PROPS

# The plugin fixture of the RePlugin stand-in, for the tests and the start
mkdir -p target/plugin
aapt package -f -M stubs/plugin/AndroidManifest.xml -I "$framework" -F target/plugin/lotteryplugin_38.apk
