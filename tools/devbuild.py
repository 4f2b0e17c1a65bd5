#!/usr/bin/env python3
"""Developer aid (not part of the build): builds what compiles of the tree in a temp folder, without Maven.

  tools/devbuild.py fixpoint [--write]        leaves out every source file that does not compile (and, in turn,
                                              what needs it) until the rest compiles; prints the left-out list
                                              (--write: into app/left-out.txt, the build's list)
  tools/devbuild.py test [--write] [-Dname=value ...] [TestClass|pattern ...]
                                              the same, then compiles the tests that compile and runs the given
                                              ones (all when none is given) under Robolectric, like surefire does
                                              (-jN: each class in a JVM of its own, N at once)
Several may run at once; each works in its own /tmp/devbuild.* folder (printed)."""
import os, re, subprocess, sys, tempfile, shutil, glob, fcntl

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.environ.get('M2', os.path.expanduser('~/.m2/repository'))
KV = '2.2.21'
ALL_VER = '15-robolectric-14663667-2'
ANDROID = f'{M2}/org/robolectric/android-all/{ALL_VER}/android-all-{ALL_VER}.jar'
K = f'{M2}/org/jetbrains/kotlin'
STDLIB = f'{K}/kotlin-stdlib/{KV}/kotlin-stdlib-{KV}.jar'
SRC = os.path.join(ROOT, 'src/main/java')


def run(cmd, log, **kw):
    with open(log, 'w') as f:
        return subprocess.run(cmd, stdout=f, stderr=subprocess.STDOUT, cwd=ROOT, **kw).returncode


def libs_classpath():
    cpfile = os.path.join(ROOT, 'android-libs/target/classpath.txt')
    pom = os.path.join(ROOT, 'android-libs/pom.xml')
    with open('/tmp/devbuild.libs.lock', 'w') as lk:
        fcntl.flock(lk, fcntl.LOCK_EX)
        if not os.path.exists(cpfile) or os.path.getmtime(pom) > os.path.getmtime(cpfile):
            subprocess.run(['mvn', '-B', '-ntp', '-q', '-pl', 'android-libs', 'package', '-DskipTests'], cwd=ROOT,
                           stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
            subprocess.run(['mvn', '-B', '-ntp', '-q', '-o', '-pl', 'android-libs', 'dependency:build-classpath',
                            '-Dmdep.outputFile=target/classpath.txt'], cwd=ROOT, stdout=subprocess.DEVNULL,
                           stderr=subprocess.DEVNULL)
    jars = [j for j in open(cpfile).read().strip().split(':') if j and not j.endswith('.aar') and 'android-all' not in j]
    return [ANDROID, os.path.join(ROOT, 'android-libs/target/classes')] + jars


def test_classpath():
    cpfile = os.path.join(ROOT, 'app/target/test-classpath.txt')
    poms = [os.path.join(ROOT, p) for p in ('app/pom.xml', 'stubs/backend/pom.xml', 'stubs/libs/pom.xml', 'android-libs/pom.xml')]
    with open('/tmp/stubs-build.lock', 'w') as lk:
        fcntl.flock(lk, fcntl.LOCK_EX)
        if not os.path.exists(cpfile) or max(map(os.path.getmtime, poms)) > os.path.getmtime(cpfile):
            os.makedirs(os.path.dirname(cpfile), exist_ok=True)
            subprocess.run(['mvn', '-B', '-ntp', '-q', '-pl', 'android-libs,stubs/libs,stubs/backend', 'install',
                            '-DskipTests'], cwd=ROOT, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
            subprocess.run(['mvn', '-B', '-ntp', '-q', '-o', '-pl', 'app', 'dependency:build-classpath',
                            '-Dmdep.includeScope=test', '-Dmdep.outputFile=' + cpfile], cwd=ROOT,
                           stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    return [j for j in open(cpfile).read().strip().split(':')
            if j and not j.endswith('.aar') and '/com/rennevan/' not in j and 'android-all' not in j]


def javac(files, cp, dest, log, extra=()):
    os.makedirs(dest, exist_ok=True)
    lst = dest + '.list'
    open(lst, 'w').write('\n'.join(files) + '\n')
    return run(['javac', '-J-Xmx4g', '-nowarn', '-proc:none', '-Xmaxerrs', '100000', '-encoding', 'UTF-8',
                '-d', dest, '-cp', ':'.join(cp), *extra, '@' + lst], log)


def kotlinc(srcdirs, cp, dest, log):
    kcp = []
    for pat in [f'{K}/kotlin-compiler-embeddable/{KV}/*.jar', STDLIB, f'{K}/kotlin-script-runtime/{KV}/*.jar',
                f'{K}/kotlin-reflect/*/kotlin-reflect-*.jar', f'{K}/kotlin-daemon-embeddable/{KV}/*.jar',
                f'{M2}/org/jetbrains/intellij/deps/trove4j/*/*.jar',
                f'{M2}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar', f'{M2}/org/jetbrains/annotations/13.0/*.jar']:
        kcp += glob.glob(pat)
    os.makedirs(dest, exist_ok=True)
    return run(['java', '-Xmx4g', '-cp', ':'.join(kcp), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-jvm-target', '17',
                '-no-reflect', '-no-stdlib', '-Xjvm-default=all-compatibility',
                '-Xnullability-annotations=@android.annotation:warn', '-cp', ':'.join(cp + [STDLIB]), '-d', dest,
                *srcdirs], log)


def error_files(log, base):
    bad = set()
    for line in open(log, errors='replace'):
        m = re.match(r'(?:error: )?(\S+\.(?:kt|java)):\d+(?::\d+)?: error:', line.strip())
        if m:
            p = m.group(1)
            bad.add(os.path.normpath(p if os.path.isabs(p) else os.path.join(base, p)))
    return bad


def fixpoint(out):
    cp = libs_classpath()
    with open('/tmp/stubs-build.lock', 'w') as lk:  # Java and Kotlin stand-ins: built by Maven, one build at a time
        fcntl.flock(lk, fcntl.LOCK_EX)
        if run(['mvn', '-B', '-ntp', '-q', '-o', '-pl', 'stubs/libs', 'install', '-DskipTests'],
               out + '/stubs.log') != 0:
            print('stubs/libs does not compile: see', out + '/stubs.log'); sys.exit(2)
        shutil.copytree(ROOT + '/stubs/libs/target/classes', out + '/stubs')
    cp = cp + [out + '/stubs']
    if run(['bash', 'app/build-res.sh', 'android-libs/target/aars', out + '/aar-res', out + '/r', out + '/res.ap_'],
           out + '/aapt.log') != 0:
        print('aapt failed: see', out + '/aapt.log'); sys.exit(2)
    every = []
    for dp, _, fs in os.walk(SRC):
        every += [os.path.join(dp, f) for f in fs if f.endswith(('.java', '.kt'))]
    rfiles = [os.path.join(dp, f) for dp, _, fs in os.walk(out + '/r') for f in fs]
    left = set()
    for rnd in range(1, 60):
        src = out + '/src'
        shutil.rmtree(src, ignore_errors=True)
        keep = [f for f in every if f not in left]
        for f in keep:
            d = os.path.join(src, os.path.relpath(f, SRC))
            os.makedirs(os.path.dirname(d), exist_ok=True)
            os.link(f, d) if os.stat(f).st_dev == os.stat(out).st_dev else shutil.copy(f, d)
        back = {os.path.join(src, os.path.relpath(f, SRC)): f for f in keep}
        shutil.rmtree(out + '/kt', ignore_errors=True)
        bad = set()
        if any(f.endswith('.kt') for f in keep):
            if kotlinc([src, out + '/r'], cp, out + '/kt', out + '/kotlin.log') != 0:
                bad = {back.get(b, b) for b in error_files(out + '/kotlin.log', ROOT)}
                if not bad:
                    print('kotlinc failed without a file to blame: see', out + '/kotlin.log'); sys.exit(2)
        if not bad:
            shutil.rmtree(out + '/classes', ignore_errors=True)
            jfiles = [os.path.join(src, os.path.relpath(f, SRC)) for f in keep if f.endswith('.java')] + rfiles
            if javac(jfiles, cp + [out + '/kt', STDLIB], out + '/classes', out + '/javac.log') != 0:
                bad = {back.get(b, b) for b in error_files(out + '/javac.log', ROOT)}
                if not bad:
                    print('javac failed without a file to blame: see', out + '/javac.log'); sys.exit(2)
        print(f'round {rnd}: {len(keep)} files, {len(bad)} more left out', flush=True)
        if not bad:
            break
        left |= bad
    # Kotlin classes next to javac's output make the app's classes
    for dp, _, fs in os.walk(out + '/kt'):
        for f in fs:
            d = os.path.join(out + '/classes', os.path.relpath(os.path.join(dp, f), out + '/kt'))
            os.makedirs(os.path.dirname(d), exist_ok=True)
            shutil.copy(os.path.join(dp, f), d)
    return cp, sorted(os.path.relpath(f, SRC) for f in left)


def main():
    args = sys.argv[1:]
    if not args or args[0] not in ('fixpoint', 'test'):
        print(__doc__); sys.exit(1)
    subprocess.run('find /tmp -maxdepth 1 -name "devbuild.*" -type d -mmin +60 -exec rm -rf {} +', shell=True)
    out = tempfile.mkdtemp(prefix='devbuild.', dir='/tmp')
    print('work folder:', out, flush=True)
    cp, left = fixpoint(out)
    # Ant reads $$ as $ in an excludesfile
    open(out + '/left-out.txt', 'w').write(''.join(l.replace('$', '$$') + '\n' for l in left))
    if args[0] == 'fixpoint':
        print(f'{len(left)} files left out (list: {out}/left-out.txt)')
        if '--write' in args:
            shutil.copy(out + '/left-out.txt', os.path.join(ROOT, 'app/left-out.txt'))
        return
    tcp = test_classpath()
    back_files = glob.glob(ROOT + '/stubs/backend/src/main/java/**/*.java', recursive=True)
    if back_files and javac(back_files, tcp + cp, out + '/backend', out + '/backend.log') != 0:
        print('stubs/backend does not compile: see', out + '/backend.log'); sys.exit(2)
    for rdir in [ROOT + '/stubs/backend/src/main/resources', ROOT + '/src/test/resources']:
        if os.path.isdir(rdir):
            shutil.copytree(rdir, out + '/test-res', dirs_exist_ok=True)
    cfg = out + '/test-res/com/android/tools'
    os.makedirs(cfg, exist_ok=True)
    open(cfg + '/test_config.properties', 'w').write(
        f'android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\nandroid_resource_apk={out}/res.ap_\n'
        'android_custom_package=com.rennevan.gogoal\n')
    full = cp + [out + '/classes', STDLIB, out + '/backend', out + '/test-res'] + tcp
    tests = [f for f in glob.glob(ROOT + '/src/test/java/**/*.java', recursive=True)]
    tleft = set()
    while True:
        shutil.rmtree(out + '/test-classes', ignore_errors=True)
        keep = [f for f in tests if f not in tleft]
        if not keep or javac(keep, full, out + '/test-classes', out + '/test-javac.log') == 0:
            break
        bad = error_files(out + '/test-javac.log', ROOT) - tleft
        if not bad:
            print('test javac failed: see', out + '/test-javac.log'); sys.exit(2)
        tleft |= bad
    if '--write' in args:
        shutil.copy(out + '/left-out.txt', os.path.join(ROOT, 'app/left-out.txt'))
        open(os.path.join(ROOT, 'app/left-out-tests.txt'), 'w').write(
            ''.join(os.path.relpath(t, ROOT + '/src/test/java').replace('$', '$$') + '\n' for t in sorted(tleft)))
        args = [a for a in args if a != '--write']
    if tleft:
        print('tests that do not compile yet:', *sorted(os.path.relpath(t, ROOT) for t in tleft), sep='\n  ')
    names = [os.path.relpath(f, ROOT + '/src/test/java')[:-5].replace('/', '.') for f in keep]
    patterns = [a for a in args[1:] if not a.startswith('-D') and not re.fullmatch(r'-j\d+', a)]
    wanted = [n for n in names if (not patterns and n.endswith('Test'))
              or any(a == n or a == n.split('.')[-1] or (a in n and n.endswith('Test')) for a in patterns)]
    if not wanted:
        print('no test to run'); return
    pom = open(ROOT + '/app/pom.xml').read()
    argline = re.search(r'<argLine>(.*?)</argLine>', pom, re.S).group(1)
    for k, v in {'${settings.localRepository}': M2, '${android.all.version}': ALL_VER,
                 '${project.basedir}': ROOT + '/app', '${app.root}': ROOT + '/app/..'}.items():
        argline = argline.replace(k, v)
    os.makedirs(out + '/tmp', exist_ok=True)
    cmd = ['java', *argline.split(), '-Djava.io.tmpdir=' + out + '/tmp', *[a for a in args[1:] if a.startswith('-D')],
           '-cp', ':'.join([out + '/test-classes'] + full), 'org.junit.runner.JUnitCore', *wanted]
    # each run gets its own loopback (network namespace), so that the backend stand-in's fixed ports of
    # several runs at once do not collide
    isolate = shutil.which('unshare') and subprocess.run(['unshare', '-n', 'true']).returncode == 0
    if isolate:
        cmd = ['unshare', '-n', 'sh', '-c', 'ip link set lo up && exec "$0" "$@"', *cmd]
    jobs = [int(a[2:]) for a in args[1:] if re.fullmatch(r'-j\d+', a)]
    if not jobs or not isolate:
        sys.exit(subprocess.run(cmd, cwd=ROOT + '/app').returncode)
    # -jN: each test class in a JVM of its own, N at once (10 minutes at most each); prints a line a class
    import concurrent.futures
    def one(name):
        c = [a for a in cmd if a not in wanted and not re.fullmatch(r'-j\d+', a)]
        c[c.index('-Djava.io.tmpdir=' + out + '/tmp')] = '-Djava.io.tmpdir=' + out + '/tmp/' + name
        os.makedirs(out + '/tmp/' + name, exist_ok=True)
        with open(f'{out}/{name}.log', 'w') as f:
            try:
                rc = subprocess.run(c + [name], cwd=ROOT + '/app', stdout=f, stderr=subprocess.STDOUT, timeout=600).returncode
            except subprocess.TimeoutExpired:
                rc = 'TIMEOUT'
        print(name, 'OK' if rc == 0 else f'FAILED ({rc}): {out}/{name}.log', flush=True)
        return rc == 0
    with concurrent.futures.ThreadPoolExecutor(jobs[0]) as ex:
        ok = all(list(ex.map(one, wanted)))
    sys.exit(0 if ok else 1)


if __name__ == '__main__':
    main()
