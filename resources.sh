#!/usr/bin/env bash
# Build step that pom.xml runs in generate-sources, after copy-dependencies has put the AARs
# under target/aar: Maven reads no AAR, so this unpacks their classes where javac and surefire
# look, compiles the app's resources and theirs with Debian's aapt into R.java and an APK of
# resources, and tells Robolectric where they are.
set -eu
cd "$(dirname "$0")"
t=$PWD/target
res=(-S src/main/res)
packages=
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
for aar in "$t"/aar/test/*/*.aar; do
  name=$(basename "$aar" .aar)
  d=$t/unpacked/$name
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  # The AARs that only Robolectric brings go on the test classpath alone.
  classes=$t/test-classes
  if [ -e "$t/aar/main/$name-aar/$name.aar" ]; then
    classes=$t/classes
    if [ -d "$d/res" ]; then
      # aapt v1 reads neither <id name=…/> nor a format on an android: attribute.
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name=#<item type="id" name=#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      res+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
      packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
    fi
  fi
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  --extra-packages "${packages#:}" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.lorratec.color.wallpaper.background.colorwallpaper
EOF
