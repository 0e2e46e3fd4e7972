#!/bin/bash
# Links the app's resources with the unpacked AARs' resources; writes R classes and target/app.ap_.
set -e
T=$1; B=$(dirname "$0")
rm -rf $T/aar $T/aar-res $T/generated-sources/r; mkdir -p $T/aar $T/aar-res $T/generated-sources/r $T/classes
for f in $T/aars/*.aar; do
  n=$(basename $f .aar); mkdir -p $T/aar/$n; unzip -q -o $f -d $T/aar/$n
  for j in $T/aar/$n/classes.jar $T/aar/$n/libs/*.jar; do
    [ -f $j ] || continue
    unzip -qq -o $j -x 'META-INF/*' -d $T/classes || [ $? -eq 11 ]   # 11: the jar holds only META-INF
    unzip -qq -o $j 'META-INF/*.kotlin_module' -d $T/classes || [ $? -eq 11 ]   # Kotlin needs these for top-level functions
  done
done
S=(); P=()
for d in $T/aar/*/; do
  n=$(basename $d)
  [ -d $d/res ] && [ -n "$(ls -A $d/res)" ] || continue
  cp -r $d/res $T/aar-res/$n
  S+=(-S $T/aar-res/$n)
  P+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2))
done
# aapt (v1) cannot read a few aapt2-era forms; rewrite them to their aapt equivalents.
find $T/aar-res -path '*values*' -name '*.xml' | xargs sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#g'
find $T/aar-res -path '*layout*' -name '*.xml' | xargs sed -i -e 's#"@id/#"@+id/#g'
aapt package -f -m --auto-add-overlay -M $B/src/main/AndroidManifest.xml -S $B/src/main/res "${S[@]}" \
  --extra-packages $(IFS=:; echo "${P[*]}") -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/app.ap_
