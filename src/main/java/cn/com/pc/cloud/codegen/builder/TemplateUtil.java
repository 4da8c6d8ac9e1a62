/*
 * Loads FreeMarker templates from a directory on disk and renders one with a data map into a UTF-8
 * file; loadTemplate's result is what writer takes as its template.
 */
package cn.com.pc.cloud.codegen.builder;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * FreeMarker 模板工具
 *
 */
public class TemplateUtil {

    /**
     * 加载模板
     * @param templatePath 模板所在目录
     * @param templateFile 模板名称
     */
    public static Template loadTemplate(String templatePath,String templateFile) throws Exception {
        // A fresh configuration per call, so nothing is cached between loads.
        Configuration configuration = new Configuration(Configuration.VERSION_2_3_34);
        configuration.setDirectoryForTemplateLoading(new File(templatePath));
        configuration.setDefaultEncoding("UTF-8");
        return configuration.getTemplate(templateFile);
    }

    /**
     * 按模板数据生成文件(UTF-8)
     */
    public static void writer(Template template,Map<String, Object> modelMap,String filePath) throws Exception {
        // Creates or overwrites the file, whose parent folder must already exist; the writer
        // closes even when rendering fails.
        try(Writer writer = new OutputStreamWriter(new FileOutputStream(filePath), StandardCharsets.UTF_8)){
            template.process(modelMap,writer);
        }
    }
}
