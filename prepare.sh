# Unpacks the .aar libraries' classes and makes R.
set -e
cd target
for aar in aar/*.aar; do
  unzip -qo "$aar" classes.jar -d aar/x
  unzip -qo aar/x/classes.jar -d classes
done
mkdir -p gen
aapt package -f -m -J gen -M ../src/main/AndroidManifest.xml -S ../src/main/res \
  -I /usr/share/android-framework-res/framework-res.apk -F app.ap_
