#!/usr/bin/env bash
# Build step for the Android parts that plain Maven lacks (called by pom.xml in generate-sources):
# unpacks each AAR copied to target/aars, puts its classes on the class path (target/classes),
# links every library's res/ and src/main/res with Debian's aapt2 against framework-res.apk,
# writes app.soltatia.R, a small R for each library package, the resources APK and
# Robolectric's test config.
set -euo pipefail
base=$1
target=$2
fw=/usr/share/android-framework-res/framework-res.apk
work=$target/aar
gen=$target/generated-sources/r
flat=$target/aapt
mkdir -p "$work" "$gen" "$flat" "$target/classes" "$target/test-classes/com/android/tools"

stamp=$target/aapt/.stamp
newest=$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$target/aars" -newer "$stamp" -print -quit 2>/dev/null || true)
if [ -f "$stamp" ] && [ -z "$newest" ] && [ -f "$target/resources.apk" ]; then
  exit 0
fi

links=()
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/$name
  rm -rf "$dir"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  dest=$target/classes
  case "$name" in monitor-*) dest=$target/test-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$flat/$name.zip"
    links+=(-R "$flat/$name.zip")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

aapt2 compile --dir "$base/src/main/res" -o "$flat/app.zip"
rm -rf "$gen"
mkdir -p "$gen"
aapt2 link -o "$target/resources.apk" -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" \
  --auto-add-overlay --no-version-vectors --java "$gen" "${links[@]}" -R "$flat/app.zip" -A "$base/src/main/assets"

# The app's R keeps its constants; its nested classes lose 'final' so that each library's R can extend them.
r=$gen/app/soltatia/R.java
sed -i 's/public static final class /public static class /' "$r"
nested=$(sed -n 's/^ *public static class \([a-z_]*\) {/\1/p' "$r")
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ "$pkg" = app.soltatia ] && continue
  dir=$gen/${pkg//.//}
  mkdir -p "$dir"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for n in $nested; do echo "  public static final class $n extends app.soltatia.R.$n {}"; done
    echo "}"
  } > "$dir/R.java"
done

# javac recompiles only sources newer than their classes: make every source newer, as R changed.
find "$target/src-main" -name '*.java' -exec touch {} +

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=app.soltatia
EOF
touch "$stamp"
