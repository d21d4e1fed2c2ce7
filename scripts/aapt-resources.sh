#!/usr/bin/env bash
# Android resources + AAR classes for a plain-Maven build. Run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin:list wrote $T/aar-main.txt / $T/aar-test.txt (AAR paths in the local repo).
#  - unpacks every AAR into <build>/aar/<file-name>/ (test-only AARs: <build>/aar-test/); <build> is $2, default target
#  - unzips their classes.jar + libs/*.jar into <build>/classes (main) / <build>/test-classes (test-only AARs)
#  - aapt v1: src/main/res (+ src/main/assets) + every AAR's res -> <build>/app-resources.ap_,
#    R.java for the app + every AAR package
#  - writes com/android/tools/test_config.properties (read by Robolectric) into target/test-classes
# Skips all of it when nothing it reads has changed (keeps R.java untouched, so javac can skip too).
set -euo pipefail
cd "${1:-.}"
BASE=$(pwd)
T=$(realpath -m "${2:-target}")
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=src/main/AndroidManifest.xml
RES=src/main/res
ASSETS=src/main/assets
GEN=$T/generated-sources/r
APK=$T/app-resources.ap_
PROPS=$T/test-classes/com/android/tools/test_config.properties
STAMP=$T/android-res.stamp
command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

aars() { sed -n -E 's#^ +[^ ]+:aar:[^ ]*:(compile|runtime|provided|system|test):(/[^ ]+\.aar).*#\2#p' "$1"; }

stamp=$( { cat $T/aar-main.txt $T/aar-test.txt "$0" "$MANIFEST"; echo "$BASE"; \
           find "$RES" $( [ -d "$ASSETS" ] && echo "$ASSETS" ) -type f -printf '%p %T@ %s\n' | sort; } | sha1sum | cut -d' ' -f1)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$stamp" ] && [ -f "$APK" ] && [ -f "$PROPS" ] && [ -d $T/classes/androidx ]; then
  echo "android resources up to date"; exit 0
fi

extract() { # zip dest
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}
unpack_aars() { # list-file unpack-dir classes-dir
  rm -rf "$2"; mkdir -p "$2" "$3"
  aars "$1" | while read -r aar; do
    d="$2/$(basename "$aar" .aar)"
    extract "$aar" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then extract "$j" "$3"; fi; done
  done
  rm -f "$3/META-INF/MANIFEST.MF"
}
unpack_aars $T/aar-main.txt $T/aar $T/classes
# the served SmartRefreshLayout 2.x classes name the support library: give them the AndroidX names
python3 "$(dirname "$0")/jetify.py" "$T/classes/com/scwang"
unpack_aars $T/aar-test.txt $T/aar-test $T/test-classes

# aapt2-era resource syntax that aapt v1 rejects, rewritten to what it accepts:
#  - <attr format="float" name="android:alpha"/> inside <declare-styleable> (constraintlayout 2.x): drop the format
#  - <id name="x"/> (savedstate 1.1+, lifecycle 2.3+ ...): <item type="id" name="x"/>
find $T/aar -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<id name="([^"]*)"( ?/>|></id>)#<item type="id" name="\1"/>#g' {} +
#  - a layout referring to an id ("@id/x") declared further down the same file (material 1.4+): use "@+id/x"
find $T/aar -path '*/res/*' -name '*.xml' ! -path '*/res/values*' -exec sed -i -E 's#="@id/#="@+id/#g' {} +

# -S order = overlay priority: app first, then AARs in Maven's resolution order
res_args=(-S "$RES")
asset_args=(); if [ -d "$ASSETS" ]; then asset_args=(-A "$ASSETS"); fi
rm -rf "$GEN" $T/r-txt; mkdir -p "$GEN" $T/r-txt/lib
while read -r aar; do
  d="$T/aar/$(basename "$aar" .aar)"
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # several AARs may share a package (androidx.lifecycle ...): collect their R.txt per package
  if [ -n "$pkg" ]; then cat "$d/R.txt" >> "$T/r-txt/lib/$pkg" 2>/dev/null || touch "$T/r-txt/lib/$pkg"; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then asset_args+=(-A "$d/assets"); fi
done < <(aars $T/aar-main.txt)

"$AAPT" package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" "${res_args[@]}" "${asset_args[@]}" -I "$FRAMEWORK" \
  -J "$GEN" -F "$APK" --output-text-symbols $T/r-txt

# stand-ins in stubs/ have no AAR: their R holds the ids read through them (the MVP framework's by
# the app's code, the option picker's by the picker itself, from the app's picker layouts)
printf 'int id checkbox 0\nint id content 0\n' > "$T/r-txt/lib/com.jess.arms"
printf 'int id optionspicker 0\nint id options1 0\nint id options2 0\nint id options3 0\n' > "$T/r-txt/lib/com.bigkoo.pickerview"

# R for each AAR package, as the Android Gradle plugin does it: only the symbols in the AAR's R.txt,
# with the ids aapt gave them in the app (much smaller than aapt --extra-packages, which copies the whole R)
for f in $T/r-txt/lib/*; do
  pkg=$(basename "$f"); out="$GEN/${pkg//.//}/R.java"
  [ "$pkg" = "$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)" ] && continue
  mkdir -p "$(dirname "$out")"
  if [ ! -s "$f" ]; then f=$T/r-txt/R.txt; fi   # no R.txt in the AAR: give it every symbol
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; jt[k] = $1; next }
    { k = $2 " " $3
      if (!(k in val) || seen[k]++) next
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "    public static final " jt[k] " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
          for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
          print "}" }' $T/r-txt/R.txt "$f" > "$out"
done
pkgs=($T/r-txt/lib/*)

mkdir -p "$(dirname "$PROPS")"
cat > "$PROPS" <<EOP
android_merged_manifest=$BASE/$MANIFEST
android_resource_apk=$APK
android_custom_package=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
EOP
echo "$stamp" > "$STAMP"
echo "aapt: $(( ${#res_args[@]} / 2 )) res dirs, ${#pkgs[@]} AAR packages -> $APK"
