// Android build step for Maven, run by gmavenplus at generate-sources:
// 1. unpacks each resolved AAR into target/aar/ (the support-library names in the two pre-AndroidX
//    AARs are mapped to AndroidX, as AGP's jetifier does) and puts its classes.jar on the class paths;
// 2. links src/main/res with the AARs' resources through Debian's aapt 1 into the resource apk that
//    Robolectric loads, and writes the app's R.java;
// 3. writes each library package's R class with the ids of the merged resources.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper
import java.nio.file.FileSystems
import java.nio.file.Files
import java.util.zip.ZipFile
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')
def genDir = new File(target, 'generated-sources/aapt')
def aaptDir = new File(target, 'aapt')
[aarRoot, genDir, aaptDir].each { it.mkdirs() }

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
jarHandler.extension = 'jar'

// android.support -> androidx, for the AARs built before AndroidX.
def jetified = ['com.afollestad.material-dialogs:core', 'me.zhanghai.android.materialprogressbar:library']
def toAndroidx = { String n ->
    if (n == null || !n.startsWith('android/support/')) return n
    def m
    if (n.startsWith('android/support/annotation/')) return 'androidx/annotation/' + n.substring(27)
    if ((m = n =~ /^android\/support\/v7\/widget\/((RecyclerView|LinearLayoutManager|GridLayoutManager)\b.*)/)) return 'androidx/recyclerview/widget/' + m[0][1]
    if (n.startsWith('android/support/v7/widget/')) return 'androidx/appcompat/widget/' + n.substring(26)
    if (n.startsWith('android/support/v4/util/')) return 'androidx/collection/' + n.substring(24)
    if (n.startsWith('android/support/v4/')) return 'androidx/core/' + n.substring(19)
    return n
}
def remapper = new Remapper() { String map(String name) { toAndroidx(name) } }

def unpack = { File aar, File out, boolean jetify ->
    out.deleteDir()
    def zip = new ZipFile(aar)
    zip.entries().each { ZipEntry e ->
        def f = new File(out, e.name)
        if (e.directory) { f.mkdirs(); return }
        f.parentFile.mkdirs()
        f.bytes = zip.getInputStream(e).bytes
    }
    zip.close()
    def res = new File(out, 'res')
    if (res.directory) res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def text = f.getText('UTF-8')
        def fixed = text
            // aapt 1 knows ids in values only as <item type="id">.
            .replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            // aapt 1 refuses a format on a framework attribute inside a declare-styleable.
            .replaceAll(/<attr format="[^"]+" (name="android:[^"]+")/, '<attr $1')
            // aapt 1 wants ids in layouts declared where they are used.
            .replaceAll(/"@id\//, '"@+id/')
        if (jetify) fixed = fixed.replaceAll(/android\.support\.v7\.widget\.(RecyclerView)/, 'androidx.recyclerview.widget.$1')
            .replaceAll(/android\.support\.v7\.widget\./, 'androidx.appcompat.widget.')
        if (fixed != text) f.setText(fixed, 'UTF-8')
    }
    def classes = new File(out, 'classes.jar')
    if (jetify && classes.exists()) {
        def tmp = new File(out, 'classes-jetified.jar')
        def zin = new ZipFile(classes)
        tmp.withOutputStream { os ->
            def zos = new ZipOutputStream(os)
            zin.entries().each { ZipEntry e ->
                if (e.directory) return
                def bytes = zin.getInputStream(e).bytes
                if (e.name.endsWith('.class')) {
                    def cw = new ClassWriter(0)
                    new ClassReader(bytes).accept(new ClassRemapper(cw, remapper), 0)
                    bytes = cw.toByteArray()
                }
                zos.putNextEntry(new ZipEntry(e.name))
                zos.write(bytes)
                zos.closeEntry()
            }
            zos.close()
        }
        zin.close()
        classes.delete()
        tmp.renameTo(classes)
    }
    out.setLastModified(aar.lastModified())
}

def resDirs = []
def libraries = []   // [package, R.txt] of each AAR that has resources
project.artifacts.each { a ->
    if (a.type != 'aar') return
    def key = "${a.groupId}:${a.artifactId}".toString()
    def out = new File(aarRoot, "${a.groupId}_${a.artifactId}-${a.version}")
    if (!new File(out, 'classes.jar').exists() || out.lastModified() != a.file.lastModified()) {
        unpack(a.file, out, key in jetified)
    }
    def libs = new File(out, 'libs')
    if (libs.directory && libs.listFiles().any { it.name.endsWith('.jar') }) {
        throw new IllegalStateException("${key} carries libs/*.jar, which this build does not add")
    }
    a.file = new File(out, 'classes.jar')
    a.artifactHandler = jarHandler
    if (a.scope in ['compile', 'provided', 'runtime']) {
        def res = new File(out, 'res')
        if (res.directory && res.list().length > 0) resDirs << res
        def rtxt = new File(out, 'R.txt')
        if (rtxt.exists() && rtxt.length() > 0) {
            def pkg = (new File(out, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
            libraries << [pkg, rtxt]
        }
    }
}

// Link the resources: the app first, then each library before the ones it depends on.
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', project.properties['android.framework.res'],
           '--min-sdk-version', project.properties['android.min.sdk'],
           '--target-sdk-version', project.properties['android.target.sdk'],
           '-J', genDir.path, '--output-text-symbols', aaptDir.path,
           '-F', new File(aaptDir, 'resources.ap_').path,
           '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd << '-S' << it.path }
def assets = new File(base, 'src/main/assets')
if (assets.directory) cmd << '-A' << assets.path
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new IllegalStateException('aapt failed:\n' + err)

// Each library's R class holds the symbols of its own R.txt, with the merged ids.
def merged = [:]
new File(aaptDir, 'R.txt').eachLine { line ->
    def p = line.split(' ', 4)
    merged["${p[1]} ${p[2]}".toString()] = [p[0], p[3]]
}
def appPackage = 'pk.valletia.gov.pwdspu'
libraries.groupBy { it[0] }.each { pkg, entries ->
    if (pkg == appPackage) return
    def types = new TreeMap<String, TreeMap<String, List>>()
    entries.each { e ->
        e[1].eachLine { line ->
            def p = line.split(' ', 4)
            def m = merged["${p[1]} ${p[2]}".toString()]
            if (m != null) types.computeIfAbsent(p[1]) { new TreeMap() }[p[2]] = m
        }
    }
    def sb = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
    types.each { type, symbols ->
        sb << "  public static final class ${type} {\n"
        symbols.each { name, m ->
            sb << "    public static final ${m[0]} ${name} = ${m[1]};\n"
        }
        sb << '  }\n'
    }
    sb << '}\n'
    def f = new File(genDir, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.text = sb.toString()
}
project.addCompileSourceRoot(genDir.path)

// kotlinc sees src/main/java through target/kotlin-sources, a mirror of links that leaves out the
// compiler plugin's exclusion list (javac applies the same list itself).
def compiler = project.build.pluginsAsMap['org.apache.maven.plugins:maven-compiler-plugin']
def excludes = (compiler.configuration?.getChild('excludes')?.children ?: []).collect {
    FileSystems.default.getPathMatcher('glob:' + it.value.trim())
}
def src = new File(base, 'src/main/java').toPath()
def mirror = new File(target, 'kotlin-sources')
mirror.deleteDir()
Files.walk(src).filter { Files.isRegularFile(it) }.each { p ->
    def rel = src.relativize(p)
    if (excludes.any { it.matches(rel) }) return
    def link = mirror.toPath().resolve(rel.toString())
    Files.createDirectories(link.parent)
    Files.createSymbolicLink(link, p)
}

// The class path with the swapped AARs, for tools run outside Maven (the start script).
new File(target, 'classpath.txt').text = project.artifacts.collect { it.file.path }.join(File.pathSeparator)
