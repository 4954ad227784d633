#!/bin/sh
set -e
T=target/aar
for a in com.amplitude:android-sdk:2.36.1 com.appsflyer:af-android-sdk:6.12.2 androidx.test:monitor:1.8.0; do
mvn -q dependency:copy -Dartifact=$a:aar -DoutputDirectory=$T
done
for a in $T/*.aar; do
unzip -oq $a 'res/*' classes.jar -d ${a%.aar}
aapt2 compile --dir ${a%.aar}/res -o ${a%.aar}.zip
done
unzip -oq $T/monitor-1.8.0/classes.jar -d target/test-classes
aapt2 compile --dir src/main/res -o $T/app.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml -o target/res.apk $T/*.zip
mvn test
