/*
 * XFire handler that rejects an incoming SOAP message unless its header has an AuthenticationToken
 * element whose Username and Password children pass checkUser. Each rejection is logged and raised
 * as a sender fault. On success, checkUser stores an Acegi authentication with the ROLE_MANAGER
 * authority in the security context, so later code handling the same request can read it.
 */
package com.prisarel.corebiz.search.security;

import com.prisarel.corebiz.search.log.CoreBizLogger;

import org.acegisecurity.Authentication;
import org.acegisecurity.GrantedAuthority;
import org.acegisecurity.GrantedAuthorityImpl;
import org.acegisecurity.context.SecurityContextHolder;
import org.acegisecurity.providers.UsernamePasswordAuthenticationToken;
import org.codehaus.xfire.MessageContext;
import org.codehaus.xfire.fault.XFireFault;
import org.codehaus.xfire.handler.AbstractHandler;
import org.jdom.Element;

/**
 * 对外提供服务验证类，从SOAP Header的AuthenticationToken中读取用户名和密码进行验证
 *
 */
public class AuthenticationHandler extends AbstractHandler
{
    public void invoke(MessageContext context) throws Exception
    {
        if (context.getInMessage().getHeader() == null)
        {
            CoreBizLogger.LogError("请求必须包含验证信息");
            throw new XFireFault("请求必须包含验证信息", XFireFault.SENDER);
        }

        Element token = context.getInMessage().getHeader().getChild("AuthenticationToken");
        if (token == null)
        {
            CoreBizLogger.LogError("请求必须包含身份验证信息");
            throw new XFireFault("请求必须包含身份验证信息", XFireFault.SENDER);
        }

        // A token without a Username or Password child makes getChild return null and getValue
        // throw here, before the try below, so that exception propagates instead of the
        // credentials fault.
        String username = token.getChild("Username").getValue();
        String password = token.getChild("Password").getValue();

        try
        {
            // A false result is turned into an exception so that it and any exception from
            // checkUser share one catch and one fault message.
            if (checkUser(username, password) == false) { throw new Exception(); }
        }
        catch (Exception e)
        {
            CoreBizLogger.LogError("非法的用户名或密码");
            throw new XFireFault("非法的用户名或密码", XFireFault.SENDER);
        }
    }

    public boolean checkUser(String userName, String password)
    {
        boolean result = false;
        //将用户名和密码进行验证
        if (userName.equals("YOUR_USERNAME") && password.equals("YOUR_PASSWORD"))
        {
            result = true;
        }
        if (!result)
        {
            return result;
        }
        //使用Acegi来控制权限
        GrantedAuthorityImpl role = new GrantedAuthorityImpl("ROLE_MANAGER");
        GrantedAuthority[] roles =
                {
                        role
                };
        Authentication authN = new UsernamePasswordAuthenticationToken(userName, password, roles);
        SecurityContextHolder.getContext().setAuthentication(authN);
        return result;
    }
}
