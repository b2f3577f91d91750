#!/usr/bin/env bash
# Explode the AARs Maven resolved and run aapt v1 over app + library resources; write R2 beside R.
# Usage: android-res.sh <basedir> <builddir>   (run by exec-maven-plugin in generate-sources)
# Needs: aapt + android-framework-res (Debian), unzip.
set -euo pipefail
B=$1; T=$2
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$B/src/main/AndroidManifest.xml

mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res_args=(-S "$B/src/main/res")
# packages whose R the code reads besides the app's own (view ids in library-style R classes)
pkgs=(com.shuyu.gsyvideoplayer.lib com.bun.miitmdid)

explode() { # $1 = .aar file, $2 = class directory to unzip its classes into; sets $d
  local g; g=$(basename "$(dirname "$(dirname "$(dirname "$1")")")")   # last part of the groupId
  d="$T/aar/$g-$(basename "$1" .aar)"
  if [ ! -f "$d/.done" ] || [ "$1" -nt "$d/.done" ]; then
    rm -rf "$d"; unzip -q -o "$1" -d "$d"
    # aapt2-only syntax that aapt v1 rejects: <id name=..>, format= on android: attrs, % in <dimen>
    if [ -d "$d/res" ]; then
      rm -rf "$d"/res/*-v3[0-9] "$d"/res/*-v3[0-9]-*   # framework-res.apk is API 29: drop API 30+ alternatives
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<dimen name="([^"]+)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
      # aapt v1 wants @+id at an id's first use (aapt2 allows forward references)
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.done"
  fi
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$2"; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi; done
}

# Maven's order (dependents before their dependencies) = aapt's -S precedence (first wins).
for aar in $(tr ':' ' ' < "$T/aar-main.cp"); do
  explode "$aar" "$T/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  # a library whose R.txt lists symbols has code that reads <its package>.R
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
if [ -s "$T/aar-test.cp" ]; then
  for aar in $(tr ':' ' ' < "$T/aar-test.cp"); do explode "$aar" "$T/test-classes"; done
fi

assets=(); [ -d "$B/src/main/assets" ] && assets=(-A "$B/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
"$AAPT" package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" -I "$FW" "${res_args[@]}" "${assets[@]}" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --output-text-symbols "$T" ${extra:+--extra-packages "$extra"}
# ButterKnife's R2: the app's R under another name (its constants serve @BindView(R2.id.x))
r=$T/generated-sources/r/com/qd/eic/applets
sed -e 's/^public final class R {/public final class R2 {/' "$r/R.java" > "$r/R2.java"
echo "aapt: ${#pkgs[@]} library R packages, $((${#res_args[@]} / 2)) res dirs -> $T/resources.ap_"

# Robolectric's "build system API" (DefaultManifestFactory reads these keys from the test class path).
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
EOT
