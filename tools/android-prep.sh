#!/usr/bin/env bash
# android-prep.sh BASEDIR BUILD_DIR APP_PACKAGE
# 1. explodes every AAR that maven-dependency-plugin copied to $BUILD/aars
# 2. unzips each AAR's classes.jar (+ libs/*.jar) into $BUILD/classes (on javac/kotlinc/surefire class paths)
# 3. runs aapt v1 over src/main/res + every AAR res/ -> R.java (app + library packages) + resources.ap_
# 4. writes com/android/tools/test_config.properties for Robolectric's binary resource mode
# 5. lays out $BUILD/app-src: src/main/java less the files that excluded-sources.txt lists (path, then why)
set -euo pipefail
BASE=$(cd "$1" && pwd); BUILD=$2; PKG=$3
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AARS=$BUILD/aars; EXP=$BUILD/aar-exploded; GEN=$BUILD/generated-sources/r
CLASSES=$BUILD/classes; TCLASSES=$BUILD/test-classes
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing" >&2; exit 1; }
rm -rf "$EXP" "$GEN"; mkdir -p "$EXP" "$GEN" "$CLASSES" "$TCLASSES/com/android/tools"
RES_ARGS=(); PKGS=()
# the first commit's sources, less the exclusion list (hard links, so edits land in src/main/java)
SRC=$BUILD/app-src; rm -rf "$SRC"; cp -al "$BASE/src/main/java" "$SRC"
if [ -f "$BASE/excluded-sources.txt" ]; then
  { grep -v '^[[:space:]]*\(#\|$\)' "$BASE/excluded-sources.txt" || true; } | awk '{print $1}' | while read -r f; do rm -f "$SRC/$f"; done
fi
# aapt v1 knows no res/navigation (aapt2-only type): stage the app res, move navigation/*.xml to xml/,
# and give R a 'navigation' class with the same ids afterwards
STAGED=$BUILD/res-staged; rm -rf "$STAGED"; NAVS=()
if [ -d "$BASE/src/main/res" ]; then
  cp -r "$BASE/src/main/res" "$STAGED"
  if [ -d "$STAGED/navigation" ]; then
    mkdir -p "$STAGED/xml"
    for f in "$STAGED"/navigation/*.xml; do NAVS+=("$(basename "$f" .xml)"); mv "$f" "$STAGED/xml/"; done
    rmdir "$STAGED/navigation"
  fi
  # data-binding layouts (root <layout>), as the data-binding compiler leaves them for aapt: <layout> and
  # <data> dropped, the inner root keeps the namespaces and is tagged "layout/<name>_0"; a view with @{...}
  # expressions loses them and is tagged "binding_<n>" (the tags ViewDataBinding.mapBindings reads)
  for f in "$STAGED"/layout*/*.xml; do
    grep -q '<layout[[:space:]>]' "$f" || continue
    python3 - "$f" <<'PY'
import os, re, sys
path = sys.argv[1]; name = os.path.splitext(os.path.basename(path))[0]
src = open(path, encoding='utf-8').read()
layout = re.search(r'<layout\b([^>]*)>', src)
ns = ' '.join(re.findall(r'xmlns:\w+="[^"]*"', layout.group(1)))
body = re.sub(r'<data\b.*?</data>|<data\b[^>]*/>', '', src[layout.end():src.rindex('</layout>')], flags=re.S)
n = [0]
def strip(m):
    bound = '"@{' in m.group(2)
    attrs = re.sub(r'\s+[\w:]+="@\{[^"]*\}"', '', m.group(2))
    if n[0] > 0 and not bound:
        return m.group(0)
    tag = 'layout/%s_0' % name if n[0] == 0 else 'binding_%d' % n[0]
    extra = (' ' + ns if n[0] == 0 else '') + ' android:tag="%s"' % tag
    n[0] += 1
    return '<' + m.group(1) + extra + attrs + m.group(3) + '>'
body = re.sub(r'<([A-Za-z][\w.]*)((?:[^>"]|"[^"]*")*?)(/?)>', strip, body)
open(path, 'w', encoding='utf-8').write(src[:layout.start()] + body.strip() + '\n')
PY
  done
  RES_ARGS+=(-S "$STAGED")
fi
ASSETS=$BUILD/merged-assets; rm -rf "$ASSETS"; mkdir -p "$ASSETS"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$ASSETS/"
shopt -s nullglob
# unzip a jar into the class output; exit code 11 = "an -x pattern matched nothing", which is fine
unjar() { unzip -q -o "$1" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' >/dev/null 2>&1 || [ $? -eq 11 ]; }
for aar in "$AARS"/*.aar; do
  name=$(basename "$aar" .aar); d=$EXP/$name; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unjar "$d/classes.jar" "$CLASSES"; fi
  for j in "$d"/libs/*.jar; do unjar "$j" "$CLASSES"; done
  [ -d "$d/assets" ] && cp -rn "$d/assets/." "$ASSETS/"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 rejects a format on a framework attr inside declare-styleable (aapt2 accepts it):
    #   <attr format="float" name="android:alpha"/> -> <attr name="android:alpha"/>
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    # androidx.core >= 1.6 declares android:lStar (API 31), which API-29 framework-res lacks: keep a local attr
    # of that name so aapt still writes R.styleable.ColorStateListItem_android_lStar, which core reads
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' {} +
    RES_ARGS+=(-S "$d/res")
  fi
  # an R class for every library that has resources or an R.txt (library code uses its own R for transitive ones)
  if { [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; } || [ -s "$d/R.txt" ]; then
    [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
MANIFEST=$BASE/src/main/AndroidManifest.xml
APK=$BUILD/resources.ap_
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${RES_ARGS[@]}" -A "$ASSETS" \
  -J "$GEN" -F "$APK" --custom-package "$PKG" ${EXTRA:+--extra-packages "$EXTRA"} \
  --min-sdk-version 21 --target-sdk-version 29 --output-text-symbols "$BUILD"
if [ ${#NAVS[@]} -gt 0 ]; then
  RJ=$GEN/${PKG//.//}/R.java
  NAVCLASS="    public static final class navigation {"
  for n in "${NAVS[@]}"; do NAVCLASS+=" public static final int $n = R.xml.$n;"; done
  NAVCLASS+=" }"
  # insert before the final closing brace of class R
  awk -v add="$NAVCLASS" '{ lines[NR]=$0 } END { for(i=NR;i>0;i--) if(lines[i] ~ /^}/){last=i;break}; for(i=1;i<=NR;i++){ if(i==last) print add; print lines[i] } }' "$RJ" > "$RJ.tmp" && mv "$RJ.tmp" "$RJ"
fi
cat > "$TCLASSES/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$APK
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_custom_package=$PKG
PROPS
echo "android-prep: $(ls "$AARS" | wc -l) AARs, ${#PKGS[@]} res packages, R.java files: $(find "$GEN" -name R.java | wc -l)"
