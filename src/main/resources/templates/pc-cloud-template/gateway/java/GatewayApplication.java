/*
 * Template for the generated gateway's Spring Boot entry point; ${_groupId} becomes the project's
 * group id on rendering.
 */
package ${_groupId}.gateway;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class GatewayApplication {

    public static void main(String[] args) {
        SpringApplication.run(GatewayApplication.class, args);
    }
}
