#!/bin/sh -e
mkdir -p target
aapt package -fm -J target -M src/main/AndroidManifest.xml -S src/main/res \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk
javac -d target/classes target/co/lynde/nwuio/R.java
mvn -q test-compile
unzip -p ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar | (cd target/test-classes && jar x)
mvn surefire:test
