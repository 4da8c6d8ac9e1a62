/*
 * Generates a project skeleton under out/demo in the working directory: root files, then each
 * listed module, then aggregator POMs for services and services/user.
 */
package cn.com.pc.cloud.codegen;

import cn.com.pc.cloud.codegen.builder.CloudBuilder;

import java.util.HashMap;

/**
 * 代码生成器启动类
 *
 */
public class CodeGenApplication {

    public static void main(String[] args) {

        // CloudBuilder reads _artifactId and _groupId from here to form output paths and package
        // names.
        HashMap modelMap = new HashMap();
        modelMap.put("_groupId","cn.com.pcauto");
        modelMap.put("_artifactId","demo");
        modelMap.put("_version","0.0.1");

        CloudBuilder.buildMain(modelMap);
        String[] modules = {"gateway","monitor","register","services/bff","services/user/user-api","services/user/user-biz"};
        for(String module:modules) {
            CloudBuilder.buildModule(module,modelMap);
        }
        String[] poms = {"services","services/user"};
        for(String pom:poms) {
            CloudBuilder.buildPom(pom,modelMap);
        }
    }
}
