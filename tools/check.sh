#!/usr/bin/env bash
# Developer aid (not part of the build): compiles the WHOLE tree, ignoring the left-out list of
# app/pom.xml, with kotlinc then javac, and lists every error. Two runs at most at once.
#   tools/check.sh [path-substring ...]   prints the errors of the files whose path contains one of them
# Output folder: printed at the end ($out/errors.txt has every error, one "file:line: message" per entry).
set -uo pipefail
root=$(cd "$(dirname "$0")/.." && pwd); cd "$root"
M2=${M2:-$HOME/.m2/repository}
K=$M2/org/jetbrains/kotlin; KV=2.2.21
android=$M2/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
exec 9>/tmp/check.lock.$((RANDOM % 2)); flock 9
find /tmp -maxdepth 1 -name "check.??????" -mmin +30 -exec rm -rf {} + 2>/dev/null
out=$(mktemp -d /tmp/check.XXXXXX)
if [ ! -f android-libs/target/classpath.txt ] || [ android-libs/pom.xml -nt android-libs/target/classpath.txt ]; then
  mvn -B -ntp -q -pl android-libs package -DskipTests >/dev/null 2>&1
  mvn -B -ntp -q -o -pl android-libs dependency:build-classpath -Dmdep.outputFile=target/classpath.txt >/dev/null 2>&1
fi
libs=$(tr ':' '\n' < android-libs/target/classpath.txt | grep -v '\.aar$' | grep -v android-all | paste -sd: -)
cp="$android:$root/android-libs/target/classes:$libs"
# 1. stand-ins (Java and Kotlin: built by Maven, one build at a time)
( flock 8; mvn -B -ntp -q -o -pl stubs/libs install -DskipTests > $out/stubs.log 2>&1 ) 8>/tmp/stubs-build.lock \
  || echo "stubs/libs FAILED: see $out/stubs.log"
mkdir -p $out/stubs; cp -r stubs/libs/target/classes/. $out/stubs/ 2>/dev/null
cp="$cp:$out/stubs"
# 2. resources
if bash app/build-res.sh android-libs/target/aars $out/aar-res $out/r $out/res.ap_ > $out/aapt.log 2>&1; then
  rm -rf /tmp/check-last-r.new; cp -r $out/r /tmp/check-last-r.new; rm -rf /tmp/check-last-r; mv /tmp/check-last-r.new /tmp/check-last-r
else
  echo "aapt FAILED (R from the last good run is used): $(grep -m3 -o 'res/[^ ]*: error: .*' $out/aapt.log | tr '\n' ' ')"
  rm -rf $out/r; cp -r /tmp/check-last-r $out/r
fi
# 3. Kotlin (reads the Java sources)
kcp=$(ls $K/kotlin-compiler-embeddable/$KV/*.jar $K/kotlin-stdlib/$KV/kotlin-stdlib-$KV.jar $K/kotlin-script-runtime/$KV/*.jar \
  $K/kotlin-reflect/*/kotlin-reflect-*.jar $K/kotlin-daemon-embeddable/$KV/*.jar $M2/org/jetbrains/intellij/deps/trove4j/*/*.jar \
  $M2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar $M2/org/jetbrains/annotations/13.0/*.jar 2>/dev/null | paste -sd: -)
mkdir -p $out/kt
java -Xmx4g -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -jvm-target 17 -no-reflect -Xjvm-default=all-compatibility -Xnullability-annotations=@android.annotation:warn \
  -no-stdlib -cp "$cp:$K/kotlin-stdlib/$KV/kotlin-stdlib-$KV.jar" -d $out/kt \
  src/main/java $out/r > $out/kotlin.log 2>&1
krc=$?
ktcp=$out/kt
if [ $krc -ne 0 ]; then
  echo "kotlin FAILED ($(grep -c '^error:\|: error:' $out/kotlin.log) errors); javac uses the last Kotlin classes that compiled"
  ktcp=/tmp/check-last-kt
else
  rm -rf /tmp/check-last-kt.new; cp -r $out/kt /tmp/check-last-kt.new; rm -rf /tmp/check-last-kt; mv /tmp/check-last-kt.new /tmp/check-last-kt
fi
# 4. javac
{ find src/main/java -name '*.java'; find $out/r -name '*.java'; } > $out/java.list
mkdir -p $out/classes
javac -J-Xmx4g -nowarn -proc:none -Xmaxerrs 100000 -encoding UTF-8 -d $out/classes -cp "$cp:$ktcp:$K/kotlin-stdlib/$KV/kotlin-stdlib-$KV.jar" @$out/java.list > $out/javac.log 2>&1
jrc=$?
# errors, one line each
python3 - "$out" <<'PY'
import re,sys,os
out=sys.argv[1]; root=os.getcwd(); errs=[]
for l in open(out+'/kotlin.log',errors='replace'):
    m=re.match(r'(?:error: )?(\S+\.kt):(\d+):(\d+): error: (.*)',l.strip()) or re.match(r'(\S+\.(?:kt|java)):(\d+):(\d+): error: (.*)',l.strip())
    if m: errs.append('%s:%s: [kt] %s'%(os.path.relpath(m.group(1),root),m.group(2),m.group(4)))
cur=None
for l in open(out+'/javac.log',errors='replace'):
    m=re.match(r'(\S+\.java):(\d+): error: (.*)',l.rstrip())
    if m:
        cur='%s:%s: %s'%(os.path.relpath(m.group(1),root),m.group(2),m.group(3)); errs.append(cur)
    elif cur and l.strip().startswith('symbol:'):
        errs[-1]+=' ['+l.strip()+']'
for l in open(out+'/stubs.log',errors='replace') if os.path.exists(out+'/stubs.log') else []:
    m=re.match(r'(\S+\.java):(\d+): error: (.*)',l.rstrip())
    if m: errs.append('%s:%s: %s'%(os.path.relpath(m.group(1),root),m.group(2),m.group(3)))
open(out+'/errors.txt','w').write('\n'.join(errs)+'\n')
PY
echo "kotlin rc=$krc javac rc=$jrc; $(wc -l < $out/errors.txt) errors in $(cut -d: -f1 $out/errors.txt | sort -u | wc -l) files; output: $out"
if [ $# -gt 0 ]; then
  for p in "$@"; do grep -F -- "$p" $out/errors.txt; done
fi
