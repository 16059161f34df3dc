// Run by gmavenplus in Maven's initialize phase. Does for Maven what the Android Gradle plugin does
// for unit tests, with Maven's own resolver as the only download client:
//  1. resolve the AARs named in the pom properties `aars` and `testAars` (plus any AAR that Maven
//     resolved itself, e.g. robolectric's androidx.test:monitor) with all their dependencies,
//     Gradle-like: the highest version wins, a POM's dependencyManagement acts as constraints, the
//     project's dependencyManagement (BOMs included) forces a version; exclusions are ignored;
//  2. put each AAR's classes.jar (and the jars they need that Maven does not already provide) on
//     Maven's class paths by adding them to the project's resolved artifacts (main ones in scope
//     compile, test-only ones in scope test): kapt, kotlinc, javac and surefire all see them;
//  3. aapt (v1, Debian) links src/main/res + every AAR's res (rewritten for aapt v1 and the API 29
//     framework) + assets into target/android/resources.ap_; R.java for the app package comes from
//     aapt's R.txt, and every library package gets an R whose nested classes extend the app's;
//  4. write com/android/tools/test_config.properties, which makes Robolectric load that apk.
import org.apache.maven.artifact.versioning.ComparableVersion
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.VersionRangeRequest
import java.util.zip.ZipFile

def t0 = System.currentTimeMillis()
def sys = session.container.lookup(RepositorySystem)
def rs = session.repositorySession
def repos = project.remoteProjectRepositories
File base = project.basedir, work = new File(project.build.directory, 'android')
String frameworkRes = '/usr/share/android-framework-res/framework-res.apk'
if (!new File(frameworkRes).exists()) throw new IllegalStateException('needs Debian packages aapt and android-framework-res (.ci/run installs them)')

def cmp = { String a, String b -> new ComparableVersion(a) <=> new ComparableVersion(b) }
def max = { String a, String b -> a == null ? b : b == null ? a : cmp(a, b) >= 0 ? a : b }
def exact = { String ga, String v ->   // '[1.2.3]' -> '1.2.3'; other ranges -> highest served version in range
    if (v ==~ /\[[^,\]]+\]/) return v[1..-2]
    if (v ==~ /[\[(].*/) return sys.resolveVersionRange(rs, new VersionRangeRequest(new DefaultArtifact("$ga:pom:$v"), repos, null)).highestVersion.toString()
    v
}
def key = { a -> "$a.groupId:$a.artifactId".toString() }
def forced = project.dependencyManagement?.dependencies?.collectEntries { [key(it), it.version] } ?: [:]
def mavenHas = project.artifacts.collectEntries { [key(it), it] }   // what Maven itself resolved
def parse = { String s -> (s ?: '').trim().split(/\s+/).findAll().collect { it.split(':') as List } }
def roots = [main: parse(project.properties.aars), test: parse(project.properties.testAars)]
mavenHas.values().findAll { it.type == 'aar' }.each { roots[it.scope == 'test' ? 'test' : 'main'] << [it.groupId, it.artifactId, it.version] }
def ga = { List c -> "${c[0]}:${c[1]}".toString() }

// ---- 1. resolve
def ver = [:], deps = [:], cons = [:]
def queue = new ArrayDeque((roots.main + roots.test).collect { [ga(it), it[2]] })
while (queue) {
    def (String g, String v) = queue.poll()
    v = forced[g] ?: max(exact(g, v), cons[g])
    if (ver[g] != null && cmp(ver[g], v) >= 0) continue
    ver[g] = v
    def d = sys.readArtifactDescriptor(rs, new ArtifactDescriptorRequest(new DefaultArtifact("$g:pom:$v"), repos, null))
    d.managedDependencies.findAll { it.scope != 'import' }.each { m ->
        def k = key(m.artifact), mv = exact(k, m.artifact.version)
        cons[k] = max(cons[k], mv)
        if (ver[k] != null && cmp(mv, ver[k]) > 0) queue << [k, mv]
    }
    deps[g] = d.dependencies.findAll { !it.optional && it.scope in ['compile', 'runtime', ''] }.collect { [key(it.artifact), it.artifact.version] }
    queue.addAll(deps[g])
}
def reach = { List starts -> def seen = new LinkedHashSet(), st = new ArrayDeque(starts); while (st) { def g = st.pop(); if (seen.add(g)) deps[g]?.each { st.push(it[0]) } }; seen }
def mainSet = reach(roots.main.collect(ga)), allSet = reach((roots.main + roots.test).collect(ga))

// ---- 2. class paths (and AAR res, rewritten for aapt v1: see fix)
Set fw = ['aapt', 'dump', 'resources', frameworkRes].execute().text.findAll(/android:attr\/(\w+)/) { it[1] } as Set
def dropped = [] as Set, unknown = [] as Set   // android attrs API 29 lacks: [styleable, attr] / other uses
def fix = { String s ->
    s = s.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item name="$1" type="id"/>')   // the <id> tag is aapt2 only
    s = s.replaceAll(/(?s)<declare-styleable name="(\w+)">.*?<\/declare-styleable>/) { List m ->
        m[0].replaceAll(/<attr [^>]*name="android:(\w+)"[^>]*\/>/) { List a ->
            if (a[1] in fw) return "<attr name=\"android:${a[1]}\"/>"   // aapt v1: no format= on android attrs
            dropped << [m[1], a[1]]; ''
        }
    }
    s = s.replaceAll(/(?s)<item name="android:(\w+)"[^>]*>.*?<\/item>/) { List m -> m[1] in fw ? m[0] : (unknown << m[1]).with { '' } }
    s.replaceAll(/\sandroid:(\w+)="[^"]*"/) { List m -> m[1] in fw ? m[0] : (unknown << m[1]).with { '' } }
}
def put = { File out, String name, InputStream ins ->
    out.parentFile.mkdirs()
    if (name ==~ /res\/.*\.xml/) out.text = fix(ins.getText('UTF-8')) else out.withOutputStream { it << ins }
}
def file = { String g, String v, String ext ->
    try { sys.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact("$g:$ext:$v"), repos, null)).artifact.file } catch (e) { null }
}
def jarHandler = session.container.lookup(org.apache.maven.artifact.handler.manager.ArtifactHandlerManager).getArtifactHandler('jar')
def resolved = new LinkedHashSet(project.artifacts)
def classPath = { String g, String v, String classifier, String scope, File f ->
    def (gid, aid) = g.split(':')
    def a = new org.apache.maven.artifact.DefaultArtifact(gid, aid, v, scope, 'jar', classifier, jarHandler)
    a.file = f
    resolved.removeIf { it.dependencyConflictId == a.dependencyConflictId }   // surefire wants one artifact per key (e.g. listenablefuture, test-scoped by Maven)
    resolved << a
}
work.deleteDir()
def libs = []   // [dir, package] of AARs that have an R
allSet.each { String g ->
    def v = ver[g], scope = g in mainSet ? 'compile' : 'test'
    if (deps[g].any { it[0] == g + '-android' || it[0] == g + '-jvm' }) return   // Kotlin multiplatform root: no classes
    def packaging = (file(g, v, 'pom').text =~ /<packaging>(\w+)<\/packaging>/).with { it.find() ? it.group(1) : 'jar' }
    if (packaging == 'pom') return
    def aar = packaging == 'aar' ? file(g, v, 'aar') : null
    if (aar) {
        def dir = new File(work, 'aar/' + g.replace(':', '_')), z = new ZipFile(aar)
        z.entries().findAll { !it.directory && it.name ==~ /classes\.jar|libs\/.*\.jar|(res|assets)\/.*|AndroidManifest\.xml|R\.txt/ }.each { e ->
            def out = new File(dir, e.name)
            put(out, e.name, z.getInputStream(e))
            if (e.name.endsWith('.jar')) classPath(g, v, e.name == 'classes.jar' ? null : e.name, scope, out)
        }
        z.close()
        def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null }
        libs << [dir, new File(dir, 'R.txt').with { it.length() > 0 } ? pkg : null]
    } else if (mavenHas[g] && (scope == 'test' || mavenHas[g].scope in ['compile', 'provided', 'system'])) {
        if (cmp(v, mavenHas[g].version) > 0) log.warn("android: AARs want $g:$v, Maven has ${mavenHas[g].version}")
    } else {
        def jar = file(g, v, 'jar')
        if (jar) classPath(g, v, null, scope, jar) else log.warn("android: no file for $g:$v")
    }
}
project.setResolvedArtifacts(resolved)
new File(work, 'libraries.txt').text = allSet.collect { "$it:${ver[it]}${it in mainSet ? '' : ' (test)'}\n" }.join()
log.info("android: ${allSet.size()} libraries (${libs.size()} AARs) resolved in ${System.currentTimeMillis() - t0} ms")

// ---- 3. aapt
String mf = new File(base, 'src/main/AndroidManifest.xml').text
File testManifest = new File(base, 'src/test/AndroidManifest.xml')
if (testManifest.exists()) {   // test-only components (e.g. ComponentActivity for createAndroidComposeRule)
    def extra = (testManifest.text =~ /(?s)<application[^>]*>(.*)<\/application>/).with { it.find() ? it.group(1) : '' }
    mf = mf.replaceFirst('</application>', java.util.regex.Matcher.quoteReplacement(extra + '</application>'))
}
String appPkg = (mf =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null }
if (!appPkg) {   // AGP-style manifest without package: take the pom property android.namespace
    appPkg = project.properties['android.namespace']
    mf = mf.replaceFirst(/<manifest\b/, "<manifest package=\"$appPkg\"")
}
File manifest = new File(work, 'AndroidManifest.xml'); manifest.text = fix(mf)
File appRes = new File(base, 'src/main/res'), res = new File(work, 'res')
if (appRes.directory) appRes.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def name = 'res/' + appRes.toPath().relativize(f.toPath()).toString().replace('\\', '/')
    f.withInputStream { put(new File(work, name), name, it) }
}
File apk = new File(work, 'resources.ap_'), rDir = new File(work, 'r'), tmp = new File(work, 'tmp')
def cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', manifest.path, '-I', frameworkRes,
           '-F', apk.path, '-J', tmp.path, '--output-text-symbols', work.path]   // first -S wins: the app's res
([res] + libs.collect { new File(it[0], 'res') }).findAll { it.directory }.each { cmd += ['-S', it.path] }
([new File(base, 'src/main/assets')] + libs.collect { new File(it[0], 'assets') }).findAll { it.directory }.each { cmd += ['-A', it.path] }
tmp.mkdirs()
def p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
def out = p.inputStream.text
if (p.waitFor() != 0) { log.error(out); throw new IllegalStateException('aapt failed: ' + cmd.join(' ')) }
tmp.deleteDir()   // aapt's own R.java: 1.5 MB of javadoc, not used

def types = new TreeMap()   // R.txt lines: int attr foo 0x7f010000 / int[] styleable Bar { 0x..., 0x... } / int styleable Bar_foo 0
new File(work, 'R.txt').eachLine { String l ->
    def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m) types.get(m[0][2], []) << "public static final ${m[0][1]} ${m[0][3]} = ${m[0][1] == 'int' ? '' : 'new int[]'}${m[0][4]};"
}
def styleables = types.styleable?.join('\n') ?: ''
dropped.each { s, a ->   // library code built for API 31+ reads R.styleable.X_android_lStar: same index as X_lStar
    def i = (styleables =~ /int ${s}_${a} = (\d+);/).with { it.find() ? it.group(1) : null }
    if (i) types.styleable << "public static final int ${s}_android_${a} = $i;"
}
def writeR = { String pkg, Closure body ->
    def f = new File(rDir, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs()
    f.text = "package $pkg;\npublic final class R {\n" + types.collect { t, lines -> body(t, lines) }.join('\n') + '}\n'
}
writeR(appPkg) { t, lines -> "public static class $t {\n${lines.join('\n')}\n}" }
def rPkgs = libs.collect { it[1] }.findAll { it && it != appPkg }.unique()
rPkgs.each { pkg -> writeR(pkg) { t, lines -> "public static final class $t extends ${appPkg}.R.$t {}" } }   // the JVM finds static fields in superclasses
if (dropped + unknown) log.info("android: attrs API 29 lacks, dropped: ${(dropped.collect { it[1] } + unknown).unique()}")
project.addCompileSourceRoot(rDir.path)
project.addCompileSourceRoot(new File(base, 'stubs').path)   // stand-ins for code and services that can't be had here

// ---- 4. Robolectric reads this from the test class path
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties'); cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${manifest.path}\nandroid_resource_apk=${apk.path}\nandroid_custom_package=$appPkg\n"
log.info("android: aapt and R for ${rPkgs.size() + 1} packages done, ${System.currentTimeMillis() - t0} ms in all")
