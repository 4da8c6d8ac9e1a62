/*
 * User service's HTTP contract: GET /user returns a string, served by UserController.
 */
package ${_groupId}.services.user.api;

import org.springframework.web.bind.annotation.GetMapping;

public interface UserApi {

    @GetMapping("/user")
    String getUser();
}
