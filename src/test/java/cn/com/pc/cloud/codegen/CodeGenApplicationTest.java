/*
 * Runs the generator end to end with user.dir moved to a temporary folder and checks what lands
 * under out/demo: a default project, a run from a classes folder whose path has a space, and a
 * missing template that must be reported and write nothing.
 */
package cn.com.pc.cloud.codegen;

import cn.com.pc.cloud.codegen.builder.BuilderFactory;
import cn.com.pc.cloud.codegen.builder.CloudBuilder;
import freemarker.template.Template;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CodeGenApplicationTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Read at construction, before setUp changes it; JUnit makes one instance per test, so
     * tearDown restores the real value.
     */
    private final String userDir = System.getProperty("user.dir");

    @Before
    public void setUp() {
        // Generated output lands under this folder, which is removed after each test.
        System.setProperty("user.dir", tmp.getRoot().getPath());
    }

    @After
    public void tearDown() {
        System.setProperty("user.dir", userDir);
    }

    @Test
    public void generatesProject() throws Exception {
        CodeGenApplication.main(new String[0]);
        // Expects the default coordinates on consecutive lines with four-space indent and \n
        // endings.
        assertTrue(read("pom.xml").contains("<groupId>cn.com.pcauto</groupId>\n    <artifactId>demo</artifactId>\n    <version>0.0.1</version>"));
        assertTrue(file(".gitignore").isFile() && file("db/nacos_config.sql").isFile());
        assertTrue(file("demo-register/src/main/java/com/alibaba/nacos/RegisterApplication.java").isFile());
        assertTrue(file("demo-services/user/user-api/src/main/java/cn/com/pcauto/services/user/api/UserApi.java").isFile());
        assertTrue(read("demo-services/user/pom.xml").contains("<module>user-biz</module>"));
        assertTrue(read("demo-services/user/user-biz/src/main/resources/application.yml").contains("name: demo-user-biz"));
    }

    @Test
    public void generatesFromFolderWithSpaces() throws Exception {
        File classes = new File(tmp.getRoot(), "a b");
        // The link's name has a space, so the generator runs from a classes path containing one.
        Files.createSymbolicLink(classes.toPath(), Paths.get(CodeGenApplication.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        URL[] classpath = {classes.toURI().toURL(), Template.class.getProtectionDomain().getCodeSource().getLocation()};
        // With a null parent only bootstrap classes, the linked classes and the FreeMarker jar are
        // visible.
        new URLClassLoader(classpath, null).loadClass(CodeGenApplication.class.getName()).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
        assertTrue(file("demo-gateway/src/main/java/cn/com/pcauto/gateway/GatewayApplication.java").isFile());
        assertTrue(file("demo-gateway/src/main/resources/application.yml").isFile());
    }

    @Test
    public void missingTemplateIsReportedAndWritesNothing() {
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream stderr = System.err;
        System.setErr(new PrintStream(err));
        try {
            // Nothing is caught here, so the missing template must be reported on stderr, not
            // thrown.
            BuilderFactory.builder(CloudBuilder.PC_CLOUD_TEMPLATE_PATH, "missing.xml", "/demo", "missing.xml", new HashMap<>());
        } finally {
            System.setErr(stderr);
        }
        assertTrue(err.toString().contains("missing.xml"));
        // file("") is out/demo itself, so not even the project folder may exist.
        assertFalse(file("").exists());
    }

    private File file(String path) {
        return new File(tmp.getRoot(), "out/demo/" + path);
    }

    private String read(String path) throws Exception {
        return new String(Files.readAllBytes(file(path).toPath()), "UTF-8");
    }
}
