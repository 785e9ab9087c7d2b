# Called by the pom: puts the AARs' classes in target/classes, compiles their resources with the
# app's into target/app.apk for Robolectric, and compiles the libraries' R classes.
set -e
cd target
P=
S=
for a in aar/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ ! -d $d/res ] || S="$S -S $d/res"
done
# This aapt takes only the older form of an id.
sed -i 's/<id name=\("[^"]*"\)/<item type="id" name=\1/' aar/*/res/values/values.xml
mkdir -p gen
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -J gen -F app.apk
rm gen/au/com/pelvitra/R.java
javac -d classes $(find gen -name R.java)
