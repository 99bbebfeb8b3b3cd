# Checked on these machines: builds the res/ of the app and of its AARs with aapt2 (see ../android-build.md).
# Run from the project root after copy-dependencies has put the AARs into target/aar.
set -e
T=target; mkdir -p $T/flat $T/generated-sources/r $T/classes
libs=""
for a in $T/aar/*.aar; do n=$(basename $a .aar); rm -rf $T/aar/$n; mkdir -p $T/aar/$n; (cd $T/aar/$n && unzip -qo ../$n.aar classes.jar 'res/*' AndroidManifest.xml 2>/dev/null || true); (cd $T/classes && unzip -qo ../aar/$n/classes.jar -x 'META-INF/*'); [ -d $T/aar/$n/res ] && libs="$libs $n"; done
aapt2 compile --dir src/main/res -o $T/flat/app.zip
pk=""; set --
for n in core $(echo $libs | tr ' ' '\n' | grep -vx core); do [ -d $T/aar/$n/res ] || continue; aapt2 compile --dir $T/aar/$n/res -o $T/flat/$n.zip; pk="$pk:$(grep -o 'package="[^"]*"' $T/aar/$n/AndroidManifest.xml | cut -d'"' -f2)"; if [ $# = 0 ]; then set -- $T/flat/$n.zip; else set -- "$@" -R $T/flat/$n.zip; fi; done
aapt2 link -o $T/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml -A src/main/assets --java $T/generated-sources/r --auto-add-overlay --extra-packages ${pk#:} "$@" -R $T/flat/app.zip
