#!/usr/bin/env bash
# Android build steps that Maven has no plugin for: unpacks each AAR that Maven copied to
# <build>/aars (its classes go to <build>/classes, so they are on the compile and test class
# paths), makes R for the app and every library with Debian's aapt, packs the resources for
# Robolectric and tells Robolectric where they are (com/android/tools/test_config.properties).
set -euo pipefail
out=$1
root=$(cd "$(dirname "$0")/.." && pwd)
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r" "$out/aar"
res_args=() pkgs=()
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes"
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf "$out/generated-sources/r" && mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  ${extra:+--extra-packages "$extra"} $([ -d "$root/src/main/assets" ] && echo -A "$root/src/main/assets") -I "$fw" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.drarivel.reporter
PROPS
