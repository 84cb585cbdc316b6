# Unpacks the AARs into target/classes and makes R with aapt.
set -e
mkdir -p target/gen
for a; do
  d=target/aar/$(basename $a)
  mkdir -p $d/res && unzip -qo $a -d $d && unzip -qo $d/classes.jar -d target/classes
  res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt p -f -m -J target/gen -M src/main/AndroidManifest.xml -S src/main/res $res --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${pkgs#:} -F target/r.apk
