#!/bin/sh
# Run by the pom: puts the AARs' classes on the class path; aapt writes R.java and the resource
# apk that Robolectric reads.
set -e
cd target
rm -rf classes test-classes r && mkdir -p classes r
res="" packages=""
for aar in $(find aar -name '*.aar'); do
  dir=aar-res/${aar#aar/}
  mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes -x 'META-INF/*'
  [ -d "$dir/res" ] && res="$res -S $dir/res"
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f -m -J r -M ../src/main/AndroidManifest.xml -S ../src/main/res $res -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F resources.apk --auto-add-overlay \
  --extra-packages "${packages#:}"
