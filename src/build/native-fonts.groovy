// Run by gmavenplus at process-test-resources, for the start command's picture and the tests that
// run in native graphics mode: unpacks the system fonts of Robolectric's native runtime that the
// app's Latin text needs (fonts.xml and the Roboto faces of org.robolectric:nativeruntime-dist-compat's
// fonts/ directory) into target/test-classes/fonts. fonts.xml names more fonts; those not there are skipped.
//
// Robolectric's native graphics mode finds its fonts as the class path resource "fonts/" and takes
// the first directory of that name. The app's Java package `fonts` (src/main/java/fonts) puts one in
// target/classes, ahead of the jar, with no fonts.xml in it: Robolectric then loads an empty system
// font map and fails to set up (NullPointerException in Typeface.setSystemFontMap). The test
// classes come first on the test class path, so the fonts unpacked there are the ones it finds.
import java.util.zip.ZipFile

def jar = project.artifacts.find {
    it.groupId == 'org.robolectric' && it.artifactId == 'nativeruntime-dist-compat'
}?.file
if (jar == null)
    throw new IllegalStateException('org.robolectric:nativeruntime-dist-compat is not on the test class path')

def out = new File(project.build.testOutputDirectory)
def stamp = new File(project.build.directory, 'native-fonts.stamp')
if (stamp.file && stamp.text == jar.path + ' ' + jar.lastModified())
    return

new File(out, 'fonts').deleteDir()
new ZipFile(jar).withCloseable { zip ->
    zip.entries().findAll { it.name == 'fonts/fonts.xml' || it.name.startsWith('fonts/Roboto-') }.each { e ->
        def f = new File(out, e.name)
        f.parentFile.mkdirs()
        zip.getInputStream(e).withCloseable { f.withOutputStream { os -> os << it } }
    }
}
stamp.text = jar.path + ' ' + jar.lastModified()
