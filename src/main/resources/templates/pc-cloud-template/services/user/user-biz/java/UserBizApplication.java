/*
 * Template for the generated user-biz service's Spring Boot entry point; ${_groupId} becomes the
 * project's group id on rendering.
 */
package ${_groupId}.services.user;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class UserBizApplication {

    public static void main(String[] args) {
        SpringApplication.run(UserBizApplication.class, args);
    }
}
