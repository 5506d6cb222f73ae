#!/usr/bin/env bash
# Android part of the Maven build, without Gradle. Run by exec-maven-plugin (phase generate-sources)
# from the project root, after maven-dependency-plugin wrote $T/aar/main.txt and $T/aar/test.txt.
#   $1   Maven's local repository (${settings.localRepository})
#   $2.. extra R packages of the app's own code (besides the manifest package), e.g. com.example.lib
# Needs: Debian packages aapt, android-framework-res, unzip, python3.
# Produces:
#   $T/classes, $T/test-classes      the AARs' classes.jar contents (so they are on the class paths)
#   $T/generated-sources/r/**/R.java     R for the app package, each extra package and every AAR's package
#   $T/resources.ap_                     binary resources (resources.arsc + compiled XML) for Robolectric
#   $T/generated-test-resources/robolectric/com/android/tools/test_config.properties
set -euo pipefail
REPO=$1; T=$2; shift 2

FRAMEWORK=/usr/share/android-framework-res/framework-res.apk   # API 29 (Debian's Android 10 framework)
MANIFEST=src/main/AndroidManifest.xml
APP_RES_DIRS=(src/main/res)   # copied to $T/res/<n> and rewritten for aapt before use
ASSETS=src/main/assets
OUT_R=$T/generated-sources/r
APK=$T/resources.ap_
CONF_DIR=$T/generated-test-resources/robolectric/com/android/tools

for tool in aapt unzip python3; do
  command -v $tool >/dev/null || { echo "$tool missing: apt-get install -y aapt android-framework-res unzip python3" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 1. unpack each AAR into $T/aar/<kind>/<group path>/<artifact>/<version>/ and copy its classes
#    into the class output dir; keeps META-INF/*.kotlin_module (Kotlin needs them for top-level functions)
ASM_CP=$(sed "s#REPO/#$REPO/#g" "$T/aar/asm.txt")   # for tools/SupportRemap.java
unpack() { # kind, class output dir
  local kind=$1 classes=$2 rel dir
  mkdir -p "$classes"
  for rel in $(tr ':' ' ' < "$T/aar/$kind.txt"); do
    rel=${rel#REPO/}
    dir="$T/aar/$kind/$(dirname "$rel")"
    if [ ! -f "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$REPO/$rel" -d "$dir" 'classes.jar' 'libs/*' 'AndroidManifest.xml' 'res/*' 'assets/*' 'R.txt' 2>/dev/null || [ -f "$dir/AndroidManifest.xml" ]
      if [ -d "$dir/res" ]; then python3 tools/aapt2-res-to-aapt.py "$dir/res"; fi
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        # built against android.support (SmartRefresh kernel, vlayout, ARouter): point it at AndroidX
        if [ "$(unzip -p "$jar" '*.class' 2>/dev/null | grep -ac 'android/support/' || true)" != 0 ]; then
          java -cp "$ASM_CP" tools/SupportRemap.java "$jar" "$jar.androidx" && mv "$jar.androidx" "$jar"
        fi
        unzip -q -o "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
      done
      touch "$dir/.done"
    fi
    echo "$dir"
  done
}
main_aars=$(unpack main $T/classes)
unpack test $T/test-classes >/dev/null

# 2. framework resources newer than API 29 (android:lStar, @android:color/system_*, ...) that AndroidX
#    and Material use: a small package "android" (id 0x01) holding them under their real public ids,
#    given to aapt with -I next to framework-res.apk (aapt merges the two).
EXTRA_APK=$T/framework-extra.apk
aapt package -f -x -M tools/framework-extra/AndroidManifest.xml -S tools/framework-extra/res -F "$EXTRA_APK" >/dev/null

# 3. resource dirs: the app's first (highest priority), then each AAR in Maven's resolution order;
#    R packages: the manifest package (implicit), the arguments, each AAR's manifest package
res_args=(); pkgs=("$@"); n=0; declare -A rtxt=()
rm -rf $T/res
for d in "${APP_RES_DIRS[@]}"; do
  n=$((n+1)); mkdir -p $T/res/$n; cp -r "$d"/. $T/res/$n/
  python3 tools/aapt2-res-to-aapt.py $T/res/$n
  res_args+=(-S $T/res/$n)
done
for dir in $main_aars; do
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
  if [ -n "$pkg" ] && [ -f "$dir/R.txt" ]; then rtxt[$pkg]="${rtxt[$pkg]:+${rtxt[$pkg]},}$dir/R.txt"; fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | awk 'NF && !seen[$0]++' | paste -sd: -)
asset_args=(); [ -d "$ASSETS" ] && asset_args=(-A "$ASSETS")

rm -rf "$OUT_R"; mkdir -p "$OUT_R" "$CONF_DIR"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  -I "$FRAMEWORK" -I "$EXTRA_APK" \
  "${res_args[@]}" "${asset_args[@]}" \
  --extra-packages "$extra" \
  -J "$OUT_R" -F "$APK" \
  2>&1 | { grep -v -e 'ResTable_typeSpec entry count inconsistent' -e 'is beyond type entryCount' -e 'is larger than entry count' -e 'Package not found for resource #0101' >&2 || true; }
[ "${PIPESTATUS[0]}" -eq 0 ] || { echo "aapt failed" >&2; exit 1; }

# library R classes: keep only the symbols in each AAR's R.txt (javac time on R drops ~10x)
slim_args=()
for pkg in "${!rtxt[@]}"; do
  case " $* " in *" $pkg "*) continue ;; esac   # never slim the app's own packages
  slim_args+=("$pkg=${rtxt[$pkg]}")
done
python3 tools/slim-r.py "$OUT_R" "${slim_args[@]}"

# 4. Robolectric's build-system config (read from the test class path)
app_pkg=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
cat > "$CONF_DIR/test_config.properties" <<PROPS
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$(cd "$(dirname "$APK")" && pwd)/$(basename "$APK")
android_custom_package=$app_pkg
PROPS
echo "android-build: $(echo $main_aars | wc -w) AARs, $(find "$OUT_R" -name R.java | wc -l) R classes, $APK"
