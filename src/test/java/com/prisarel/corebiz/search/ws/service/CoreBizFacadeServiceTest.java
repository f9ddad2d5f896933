/*
 * Loads the XFire configuration and calls CoreBizFacade through an in-process proxy. A call that
 * carries the authentication header is answered, and one without it fails with the fault text.
 */
package com.prisarel.corebiz.search.ws.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.prisarel.corebiz.search.security.AuthenticationHandlerTest;

import org.codehaus.xfire.MessageContext;
import org.codehaus.xfire.XFire;
import org.codehaus.xfire.client.Client;
import org.codehaus.xfire.client.XFireProxyFactory;
import org.codehaus.xfire.handler.AbstractHandler;
import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.spring.XFireConfigLoader;
import org.jdom.Element;
import org.junit.Test;

/** The service as services.xml configures it, called through XFire. */
public class CoreBizFacadeServiceTest {

	/**
	 * Loads services.xml anew on each call. With a token, an out handler adds a copy of it to the
	 * SOAP header of each request; it is cloned because a JDOM element can have only one parent.
	 */
	private static ICoreBizFacade client(final Element token) throws Exception {
		XFire xfire = new XFireConfigLoader().loadConfig("META-INF/xfire/services.xml");
		Service service = xfire.getServiceRegistry().getService("CoreBizFacade");
		ICoreBizFacade facade = (ICoreBizFacade) new XFireProxyFactory(xfire).create(service,
				"xfire.local://CoreBizFacade");
		if (token != null) {
			Client.getInstance(facade).addOutHandler(new AbstractHandler() {
				public void invoke(MessageContext context) {
					context.getOutMessage().getOrCreateHeader().addContent((Element) token.clone());
				}
			});
		}
		return facade;
	}

	@Test
	public void answersACallThatCarriesTheToken() throws Exception {
		ICoreBizFacade facade = client(AuthenticationHandlerTest.token("YOUR_USERNAME", "YOUR_PASSWORD"));
		assertEquals(3, facade.getLegalStatus("CN200510015008.6").size());
		// client(null) adds no header, so the service must refuse the call. fail throws an
		// AssertionError, which catch (Exception) does not catch, so a missing fault still fails
		// the test.
		try {
			client(null).getLegalStatus("CN200510015008.6");
			fail("no fault");
		} catch (Exception fault) {
			assertEquals("请求必须包含验证信息", fault.getMessage());
		}
	}
}
