#!/usr/bin/env bash
# 1. unzip every .aar that Maven copied to $AAR_DIR, and its classes.jar (+ libs/*.jar) into target/classes
# 2. compile app res + the res of every AAR with aapt (v1) into target/resources.ap_ (assets included),
#    linked against Debian's framework-res.apk (API 29),
#    generate R.java for every library package (--extra-packages) and drop the app's own R.java
#    (the app ships its own src/main/java/com/sollevex/exam/R.java with fixed ids: a public.xml made
#    here from it keeps those ids in the compiled table).
set -euo pipefail
BASE=$1; AAR_DIR=$2; R_DIR=$3; OUT=$4; CLASSES=$5
APP_PKG=com.sollevex.exam
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

unz() { # unz ARCHIVE DEST
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (mkdir -p "$2" && cd "$2" && jar xf "$1"); fi
}

mkdir -p "$CLASSES"
res_args=(-S "$BASE/src/main/res")
asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args+=(-A "$BASE/src/main/assets")
pkgs=()
while IFS= read -r aar; do
  d=${aar%.aar}
  rm -rf "$d"; mkdir -p "$d"; unz "$aar" "$d"
  [ -f "$d/classes.jar" ] && unz "$d/classes.jar" "$CLASSES"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unz "$j" "$CLASSES"; done
  # aapt v1 does not know <id name=".."/> (aapt2 shorthand) nor a format="" on a framework attr inside a styleable
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
      s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
      s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
      s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>}{<attr name="$1"/>}g;
      s{<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
    ' {} +
  fi
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then asset_args+=(-A "$d/assets"); fi
done < <(find "$AAR_DIR" -name '*.aar' | sort)
rm -f "$CLASSES/META-INF/MANIFEST.MF"

# aapt v1 wants an id declared before an @id/x reference to it (aapt2 allows forward references):
# declare every id that any layout/xml names in one extra values file (lowest priority)
IDS_RES="$OUT/aapt-ids/res"; rm -rf "$IDS_RES"; mkdir -p "$IDS_RES/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for ((i=1; i<${#res_args[@]}; i+=2)); do grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "${res_args[$i]}" || true; done \
    | sed -E 's/^@\+?id\///' | sort -u | sed 's/.*/    <item type="id" name="&"\/>/'
  echo '</resources>'
} > "$IDS_RES/values/aapt_forward_ids.xml"

# Fixed ids: public.xml from the shipped R.java, for every id and for the other resources res/ has.
# (anim is left out: aapt v1 needs type 0x7f01 for attr, where R.java keeps anim.)
PUB_RES="$OUT/aapt-public/res"; rm -rf "$PUB_RES"; mkdir -p "$PUB_RES/values"
python3 - "$BASE/src/main/java/com/sollevex/exam/R.java" "$BASE/src/main/res" "$PUB_RES/values" <<'PY'
import os, re, sys
rjava, res, out = sys.argv[1:4]
have = {}
for d in os.listdir(res):
    t = d.split('-')[0]
    for f in os.listdir(os.path.join(res, d)):
        p = os.path.join(res, d, f)
        if t == 'values':
            for typ, name in re.findall(r'<(string|color|dimen|style|string-array|array|item type="\w+"|font)\s[^>]*?name="([^"]+)"', open(p, encoding='utf-8').read()):
                typ = {'string-array': 'array', 'array': 'array'}.get(typ, typ)
                if typ.startswith('item'): typ = typ.split('"')[1]
                have.setdefault(typ, {})[name.replace('.', '_')] = name
        else:
            n = f.split('.')[0]
            have.setdefault(t, {})[n] = n
pub, ids = [], []
cls = None
for line in open(rjava, encoding='utf-8'):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m: cls = 'id' if m.group(1) in ('ViewIds', 'id') else m.group(1); continue
    m = re.match(r'\s*public static (?:final )?int (\w+) = (\d+);', line)
    if not m or cls is None or cls == 'anim': continue
    name, val = m.group(1), int(m.group(2))
    if cls == 'id':
        ids.append(name)
    elif name not in have.get(cls, {}):
        continue
    else:
        name = have[cls][name]  # R flattens a style's dots to underscores
    pub.append('    <public type="%s" name="%s" id="0x%08x"/>' % (cls, name, val))
with open(os.path.join(out, 'public.xml'), 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(pub) + '\n</resources>\n')
with open(os.path.join(out, 'r_ids.xml'), 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
            '\n'.join('    <item type="id" name="%s"/>' % n for n in ids) + '\n</resources>\n')
PY
res_args=(-S "$PUB_RES" "${res_args[@]}" -S "$IDS_RES")

extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)
rm -rf "$R_DIR"; mkdir -p "$R_DIR"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" "${asset_args[@]}" \
  -J "$R_DIR" \
  --extra-packages "$extra" \
  -F "$OUT/resources.ap_"
# the app's R comes from the sources (fixed ids); keep only the library R classes
rm -f "$R_DIR/${APP_PKG//.//}/R.java"
