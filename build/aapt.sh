#!/usr/bin/env bash
# aapt.sh BASEDIR TARGET: link app + unpacked AAR resources with Debian's aapt, generate R.java for the app and
# every library package, and put the AAR classes into target/classes (the compile and test class path).
set -euo pipefail
shopt -s nullglob
base=$1; target=$2
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw missing: apt-get install -y android-framework-res" >&2; exit 1; }
aars=$target/aar/main
out=$target/aapt
gen=$target/generated-sources/r
rm -rf "$out" "$gen"; mkdir -p "$out/assets" "$gen"
bash "$(dirname "$0")/unjar.sh" "$aars" "$target/classes"
# aapt (v1) chokes on two aapt2-isms found in AAR values: <id name=".."/> and format= on android:* attrs in styleables
for f in "$aars"/*/res/values*/*.xml; do
  sed -i -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
         -e 's#<attr format="[^"]*" name="android:\([^"]*\)"#<attr name="android:\1"#g' \
         -e 's#<attr name="android:\([^"]*\)" format="[^"]*"#<attr name="android:\1"#g' "$f"
done
# aapt (v1) resolves @id/x only if x was already declared with @+id: turn forward references into @+id
for f in "$aars"/*/res/*/*.xml; do
  case "$f" in */values*) continue;; esac
  sed -i 's#"@id/#"@+id/#g' "$f"
done
res_args=(-S "$base/src/main/res")
pkgs=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$out/assets/"
done
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$out/assets/"
# The manifest's FileProvider authority and link scheme are the words the code itself names.
java=$base/src/main/java/garvidor/companyapp/training/Base_Partion
auth=$(grep -ho '"[^"]*\.provider"' "$java/Main/Dialog/Dialog_UpdateApp.java" | head -1 | tr -d '"')
word=$(grep -ho 'link.contains("[^"]*")' "$java/Act_Callback_Link.java" | sed 's/.*("\([^"]*\)")/\1/')
sed -e "s/@PROVIDER_AUTHORITY@/$auth/" -e "s/@LINK_WORD@/$word/" "$base/src/main/AndroidManifest.xml" > "$out/AndroidManifest.xml"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors --no-crunch \
  -M "$out/AndroidManifest.xml" "${res_args[@]}" \
  -I "$fw" -J "$gen" --extra-packages "$extra" \
  -A "$out/assets" -F "$out/resources.ap_" --output-text-symbols "$out"
