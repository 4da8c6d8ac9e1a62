/*
 * Renders one FreeMarker template from a classpath directory into a file under the working
 * directory's out folder, creating the target directories first.
 */
package cn.com.pc.cloud.codegen.builder;

import freemarker.template.Template;

import java.io.File;
import java.net.URI;
import java.util.Map;

/**
 * build project
 *
 */
public class BuilderFactory {

    /**
     *
     * @param templatePath 模板存放路径-"",表示模板存放路径必须在包名下
     * @param templateFile 模板名称
     * @param storePath 生成文件路径
     * @param storeFileName 生成文件名称
     * @param modelMap 模板数据
     */
    public static void builder(String templatePath,String templateFile,String storePath,String storeFileName,Map<String, Object> modelMap){
        try{
            // The classpath directory is turned into a decoded filesystem path; if it is missing,
            // getResource returns null and the resulting exception is only printed below.
            Template template = TemplateUtil.loadTemplate(URI.create(BuilderFactory.class.getResource(templatePath).toString()).getPath(), templateFile);
            String path = System.getProperty("user.dir") + "/out" + storePath;
            File file = new File(path);
            if(!file.exists()){
                file.mkdirs();
            }
            TemplateUtil.writer(template,modelMap,path+"/"+storeFileName);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
