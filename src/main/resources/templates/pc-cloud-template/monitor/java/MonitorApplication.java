/*
 * Template for the generated monitor's Spring Boot entry point; ${_groupId} becomes the project's
 * group id on rendering.
 */
package ${_groupId}.monitor;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class MonitorApplication {

    public static void main(String[] args) {
        SpringApplication.run(MonitorApplication.class, args);
    }
}
