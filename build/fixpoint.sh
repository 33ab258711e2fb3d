#!/usr/bin/env bash
# Lists the sources of src/main/java that do not compile yet, leaving a closed set that does: prints them,
# one a line; --pom writes them into pom.xml's list. FP_ERRORS=file keeps javac's first-round errors.
cd "$(dirname "$0")/.."
T=$(mktemp -d); trap 'rm -rf "$T"' EXIT
R=${ANDROID_OUT:-target}/generated-sources/r
cp="$(cat target/cp.txt):target/classes"
find src/main/java -name '*.java' | grep -v -e '^src/main/java/com/netease/' -e 'ui/index/IndexFragment.java' -e 'ui/index/IndexFragment_ViewBinding.java' -e 'ui/mine/BindCAOSActivity_ViewBinding.java' | sort > $T/fp_all
find stubs/java "$R" -name '*.java' | sort > $T/fp_extra
cp $T/fp_all $T/fp_in; : > $T/fp_out
while true; do
  rm -rf $T/fp_classes; mkdir -p $T/fp_classes
  javac -nowarn -encoding UTF-8 --release 8 -Xmaxerrs 100000 -implicit:none -sourcepath /nonexistent -proc:none -d $T/fp_classes -cp "$cp" @$T/fp_in @$T/fp_extra 2> $T/fp_err >/dev/null
  [ -n "${FP_ERRORS:-}" ] && [ ! -e "$T/first" ] && { cp $T/fp_err "$FP_ERRORS"; touch "$T/first"; }
  grep -oE '^[^ :]+\.java:[0-9]+: error' $T/fp_err | cut -d: -f1 | sort -u > $T/fp_bad
  extra_bad=$(grep -vxF -f $T/fp_all $T/fp_bad | grep -v '^src/main/java')
  [ -n "$extra_bad" ] && { echo "errors outside src/main/java:" >&2; echo "$extra_bad" >&2; grep -A3 -F "$(echo "$extra_bad" | head -1)" $T/fp_err | head -20 >&2; }
  [ -s $T/fp_bad ] || break
  n=$(grep -cxF -f $T/fp_bad $T/fp_in)
  [ "$n" = 0 ] && break
  cat $T/fp_bad >> $T/fp_out
  grep -vxF -f $T/fp_bad $T/fp_in > $T/fp_in2; mv $T/fp_in2 $T/fp_in
done
sort -u $T/fp_out > $T/bad
if [ "${1:-}" = "--pom" ]; then
  # writes the list into pom.xml between the markers
  python3 - "$T/bad" <<'PY'
import sys
bad = [l.strip()[len("src/main/java/"):] for l in open(sys.argv[1]) if l.strip()]
s = open("pom.xml").read()
a = s.index("<!-- BEGIN not yet compilable -->") + len("<!-- BEGIN not yet compilable -->")
b = s.index("            <!-- END not yet compilable -->")
s = s[:a] + "\n" + "".join("            <exclude>%s</exclude>\n" % f.replace("$", "*") for f in bad) + s[b:]
open("pom.xml", "w").write(s)
PY
fi
cat $T/bad
