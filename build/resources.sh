#!/usr/bin/env bash
# Unpacks the support library AARs onto the class paths and links the app's resources with
# Debian's aapt (R.java for the app and each library package, and the resource APK that
# Robolectric loads). Run by Maven in generate-sources, from the project folder.
set -euo pipefail
target=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aar/unpacked" "$target/assets" "$target/generated-sources/r"
mkdir -p "$target/aar/unpacked" "$target/assets" "$target/generated-sources/r" "$target/classes" \
    "$target/test-classes/com/android/tools"

res_args=()
packages=()
# Unzips one AAR; its jars go into the given class folder.
unpack() {
    local aar=$1 classes=$2 dir
    dir="$target/aar/unpacked/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qqo "$jar" -d "$classes" && rm -f "$classes/META-INF/MANIFEST.MF"
    done
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$target/assets/"
    return 0
}
for aar in "$target"/aar/main/*.aar; do
    unpack "$aar" "$target/classes"
    dir="$target/aar/unpacked/$(basename "$aar" .aar)"
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
for aar in "$target"/aar/test/*.aar; do
    [ -f "$target/aar/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done
[ -d src/main/assets ] && cp -r src/main/assets/. "$target/assets/"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res_args[@]}" -A "$target/assets" --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/app.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/$target/app.ap_
android_custom_package=com.Alrelor.TreePhotoCollageMaker
PROPS
