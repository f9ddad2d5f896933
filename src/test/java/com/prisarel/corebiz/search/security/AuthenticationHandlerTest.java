/*
 * Drives AuthenticationHandler the way XFire does: the header goes into an InMessage on an
 * exchange built over a fresh MessageContext, and only that context reaches invoke. The test steps
 * from no header, to no token, to a wrong password, then to a matching token, after which the
 * first authority must be ROLE_MANAGER.
 */
package com.prisarel.corebiz.search.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.acegisecurity.context.SecurityContextHolder;
import org.codehaus.xfire.MessageContext;
import org.codehaus.xfire.exchange.InMessage;
import org.codehaus.xfire.exchange.MessageExchange;
import org.codehaus.xfire.fault.XFireFault;
import org.jdom.Element;
import org.junit.Test;

/** The handler as XFire calls it: with the request's SOAP header in the in-message. */
public class AuthenticationHandlerTest {

	public static Element token(String username, String password) {
		return new Element("AuthenticationToken").addContent(new Element("Username").setText(username))
				.addContent(new Element("Password").setText(password));
	}

	private static void invoke(Element header) throws Exception {
		MessageContext context = new MessageContext();
		MessageExchange exchange = new MessageExchange(context);
		InMessage in = new InMessage();
		in.setHeader(header);
		exchange.setInMessage(in);
		new AuthenticationHandler().invoke(context);
	}

	private static void assertFault(Element header, String message) throws Exception {
		try {
			invoke(header);
			// fail throws AssertionError, which the XFireFault catch lets through, so a call that
			// returns normally fails the test.
			fail("no fault");
		} catch (XFireFault fault) {
			assertEquals(message, fault.getMessage());
			assertEquals(XFireFault.SENDER, fault.getFaultCode());
		}
	}

	@Test
	public void everyCallNeedsTheRightToken() throws Exception {
		assertFault(null, "请求必须包含验证信息");
		assertFault(new Element("Header"), "请求必须包含身份验证信息");
		assertFault(new Element("Header").addContent(token("YOUR_USERNAME", "wrong")), "非法的用户名或密码");

		// Clearing first proves that the authentication checked below was set by this invoke and
		// was not left over on the thread.
		SecurityContextHolder.clearContext();
		invoke(new Element("Header").addContent(token("YOUR_USERNAME", "YOUR_PASSWORD")));
		assertEquals("ROLE_MANAGER",
				SecurityContextHolder.getContext().getAuthentication().getAuthorities()[0].getAuthority());
	}
}
