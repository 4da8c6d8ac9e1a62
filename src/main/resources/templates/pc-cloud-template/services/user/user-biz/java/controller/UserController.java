/*
 * Serves GET /user, mapped through UserApi, by returning the fixed text "user".
 */
package ${_groupId}.services.user.controller;

import ${_groupId}.services.user.api.UserApi;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UserController implements UserApi {

    @Override
    public String getUser() {
        return "user";
    }
}
