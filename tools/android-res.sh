#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies, puts their classes into target/classes,
# (kept in target/aar-classes too), compiles the app's and the libraries' resources with Debian's aapt (v1) into target/resources.ap_ and writes the R
# classes (the app's, and one small R per library package whose inner classes extend the app's).
# Usage: tools/android-res.sh <framework-res.apk> [build directory, default target]
set -euo pipefail
cd "$(dirname "$0")/.."
fw=$1
T=${2:-target}; A=$T/aar; GEN=$T/generated-sources/r
mkdir -p "$A" "$T/classes" "$T/aar-classes" "$GEN"
res_args=(); pkgs=()
for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar); d=$A/$name
    if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
        rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$j" ]; then unzip -qo "$j" -d "$T/aar-classes" -x 'META-INF/*' > /dev/null 2>&1 || true; fi
        done
        if [ -d "$d/res" ]; then
            # Resources written for aapt2 that aapt v1 does not accept.
            find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' {} +
            find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
        fi
        touch "$d/.done"
    fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res_args+=(-S "$d/res")
        if [ -s "$d/R.txt" ]; then
            pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1):$d/R.txt")
        fi
    fi
done
cp -a "$T/aar-classes/." "$T/classes/"
rm -rf "$GEN"; mkdir -p "$GEN"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$fw" \
    -S src/main/res "${res_args[@]}" "${assets[@]}" -J "$GEN" -F "$T/resources.ap_"
app=$GEN/com/lordalia/chatproject/R.java
sed -i 's/public static final class /public static class /' "$app"
# Library code reads its own R class; each one extends the app's, whose fields hold every merged resource.
for p in "${pkgs[@]}"; do
    pkg=${p%%:*}; rtxt=${p#*:}
    [ "$pkg" = "com.lordalia.chatproject" ] && continue
    out=$GEN/${pkg//.//}/R.java
    [ -f "$out" ] && continue
    mkdir -p "$(dirname "$out")"
    {
        echo "package $pkg;"
        echo "public final class R {"
        for t in $(awk '{print $2}' "$rtxt" | sort -u); do
            grep -q "public static class $t " "$app" && echo "    public static final class $t extends com.lordalia.chatproject.R.$t {}"
        done
        echo "}"
    } > "$out"
done
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOT
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.lordalia.chatproject
EOT
