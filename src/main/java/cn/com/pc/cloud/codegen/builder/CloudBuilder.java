/*
 * Lays out a generated multi-module project by mapping template directories on the classpath to
 * output directories and handing each file to BuilderFactory to render. buildMain writes root
 * files, buildModule writes a module POM and then walks its java and resources trees through
 * loadFilePath, and buildPom writes only an aggregator POM. Output paths take the form
 * /<artifactId>/<artifactId>-<module>, so slashes in module names become nested directories.
 */
package cn.com.pc.cloud.codegen.builder;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * build project
 *
 */
public class CloudBuilder {

    public static final String PC_CLOUD_TEMPLATE_PATH = "/templates/pc-cloud-template";

    public static void buildMain(HashMap modelMap) {
        String storePath = "/"+modelMap.get("_artifactId");
        String[] fileNames = new String[]{"pom.xml","README.md"};
        for(String fileName:fileNames) {
            BuilderFactory.builder(PC_CLOUD_TEMPLATE_PATH,fileName,storePath,fileName,modelMap);
        }
        // The template is stored without the leading dot and written out as .gitignore.
        BuilderFactory.builder(PC_CLOUD_TEMPLATE_PATH,"gitignore",storePath,".gitignore",modelMap);
        //copy db
        String[] sqls = new String[]{"nacos_config.sql"};
        for(String sql:sqls) {
            BuilderFactory.builder(PC_CLOUD_TEMPLATE_PATH+"/db",sql,storePath+"/db",sql,modelMap);
        }

    }

    public static void buildPom(String module,HashMap modelMap) {
        String templatePath = PC_CLOUD_TEMPLATE_PATH+"/"+module;
        // For "services/user" this gives /demo/demo-services/user, the parent directory of the
        // user-api and user-biz modules.
        String storePath = "/"+ modelMap.get("_artifactId")+"/"+modelMap.get("_artifactId")+"-"+module;
        BuilderFactory.builder(templatePath,"pom.xml",storePath,"pom.xml",modelMap);

    }

    public static void buildModule(String module,HashMap modelMap) {
        String templatePath = PC_CLOUD_TEMPLATE_PATH+"/"+module;
        String storePath = "/"+ modelMap.get("_artifactId")+"/"+modelMap.get("_artifactId")+"-"+module;
        BuilderFactory.builder(templatePath,"pom.xml",storePath,"pom.xml",modelMap);

        //build java
        buildJava(templatePath,module,modelMap);
        //build resources
        buildResources(templatePath,module,modelMap);
    }

    public static void buildJava(String templatePath,String module,HashMap modelMap) {
        //加载模板文件路径
        String javaTemplatePath = URI.create(CloudBuilder.class.getResource(templatePath).toString()).getPath()+"/java";
        List<String> paths = new ArrayList<>();
        loadFilePath(javaTemplatePath,paths);

        String storePath = "/"+ modelMap.get("_artifactId")+"/"+modelMap.get("_artifactId")+"-"+module;

        for(String path:paths){
            // Package is groupId, module, then the file's directory relative to the java root with
            // slashes as dots, e.g. gateway with java/config/A.java gives
            // cn.com.pcauto.gateway.config; slashes in the module name become directories again
            // when dots turn into slashes below.
            String packageName = modelMap.get("_groupId").toString()+"."+module+path.substring(0,path.lastIndexOf("/")).replace(javaTemplatePath,"").replace("/",".");
            // The register module's Java files go under com.alibaba.nacos instead of the groupId
            // and module prefix.
            if("register".equals(module)){
                packageName = "com.alibaba.nacos."+path.substring(0,path.lastIndexOf("/")).replace(javaTemplatePath,"").replace("/",".");
            }
            // For services/user/user-api the /user-api part is dropped, so api and biz sources
            // share the directory cn/com/pcauto/services/user.
            if(packageName.contains("user-api")){
                packageName = packageName.replace("/user-api","");
            }
            if(packageName.contains("user-biz")){
                packageName = packageName.replace("/user-biz","");
            }
            String className = path.substring(path.lastIndexOf("/")+1);
            // The template directory passed on swaps the absolute java root back to its
            // classpath-relative form, because BuilderFactory resolves it through getResource
            // again.
            BuilderFactory.builder(path.substring(0,path.lastIndexOf("/")).replace(javaTemplatePath,templatePath+"/java"),className,storePath+"/src/main/java/"+packageName.replace(".","/"),className,modelMap);


        }

    }

    public static void buildResources(String templatePath,String module,HashMap modelMap) {
        String resourcesTemplatePath = URI.create(CloudBuilder.class.getResource(templatePath).toString()).getPath()+"/resources";
        List<String> paths = new ArrayList<>();
        loadFilePath(resourcesTemplatePath,paths);

        String storePath = "/"+ modelMap.get("_artifactId")+"/"+modelMap.get("_artifactId")+"-"+module;
        for(String path:paths) {
            // Directory relative to the resources root, empty for top-level files, so the tree
            // keeps its structure.
            String dirName = path.substring(0,path.lastIndexOf("/")).replace(resourcesTemplatePath,"");
            String fileName = path.substring(path.lastIndexOf("/")+1);
            BuilderFactory.builder(path.substring(0,path.lastIndexOf("/")).replace(resourcesTemplatePath,templatePath+"/resources"),fileName,storePath+"/src/main/resources/"+dirName,fileName,modelMap);
        }
    }

    public static void main(String[] args) {

        HashMap modelMap = new HashMap();
        modelMap.put("_groupId","cn.com.pcauto");
        modelMap.put("_artifactId","demo");
        modelMap.put("_version","0.0.1");

        buildMain(modelMap);
        String[] modules = {"gateway","monitor","register","services/bff","services/user/user-api","services/user/user-biz"};
        for(String module:modules) {
            buildModule(module,modelMap);
        }
        String[] poms = {"services","services/user"};
        for(String pom:poms) {
            buildPom(pom,modelMap);
        }
    }

    /**
     * Depth-first walk that appends every non-directory entry below basePath to list and returns
     * that same list; a basePath that is not a directory leaves it unchanged.
     */
    public static List<String> loadFilePath(String basePath,List list) {
        File file = new File(basePath);
        if(file.isDirectory()){
            File[] files = file.listFiles();
            for(int i=0;i<files.length;i++){
                if(files[i].isDirectory()){
                    loadFilePath(files[i].getPath(),list);
                }else{
                    list.add(files[i].getPath());
                }
            }
        }
        return list;
    }

}
