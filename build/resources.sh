#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied
# (classes into target/classes, test-only ones into target/test-classes), links the app's and the
# libraries' resources with Debian's aapt v1 into target/resources.ap_, compiles the generated R
# classes and writes Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/aar-x" "$T/gen" "$T/ids"
mkdir -p "$T/aar-x" "$T/gen" "$T/ids/values" "$T/classes" "$T/test-classes/com/android/tools"
pkgs=()
res=()
for aar in "$T"/aar/*.aar "$T"/aar-test/*.aar; do
  n=$(basename "$aar" .aar)
  out=$T/classes
  if [[ $aar == */aar-test/* ]]; then
    [ -f "$T/aar/$n.aar" ] && continue
    out=$T/test-classes
  fi
  d=$T/aar-x/$n
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  rm -rf "$out/META-INF"
  [ "$out" = "$T/classes" ] || continue
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  if [ -d "$d/res" ]; then
    # aapt v1 knows no <id name="x"/>, nor a new format for a platform attribute.
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[a-z|]*" name="\(android:[A-Za-z_]*\)"\/>/<attr name="\1"\/>/g' {} +
    res+=(-S "$d/res")
  fi
done
# aapt v1 rejects forward @id/ references: every id used anywhere is declared up front.
{
  echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' src/main/res "$T"/aar-x/*/res 2>/dev/null | sed 's/.*id\///' | sort -u |
    sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'
} > "$T/ids/values/ids.xml"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -S "$T/ids" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$T/gen" -F "$T/resources.ap_"
find "$T/gen" -name R.java > "$T/gen/sources.txt"
javac -nowarn -encoding UTF-8 -d "$T/classes" @"$T/gen/sources.txt"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.ixtelio.ECGInterpreation
PROPS
