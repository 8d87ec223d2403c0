/*
 * A SAX handler that turns an XML string, given at construction, into a list of GossipElement.
 * Each Salman element starts an entry, and the text of its news, description and newsThumbnail
 * children fills it. parse must run before getAllNews. The callbacks share tempVal and the current
 * gossip, and they rely on SAX calling them in document order.
 */
package com.albetra.africangospellyr;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ParserGossips extends DefaultHandler {

	/**
	 * Entries are kept in document order. The list is created with the object, so it is never
	 * null.
	 */
	ArrayList<GossipElement> gossipList = new ArrayList<GossipElement>();
	/**
	 * Text since the most recent start tag. Any start tag resets it, so <news>A<b>x</b>B</news>
	 * stores "xB".
	 */
	private String tempVal;
	GossipElement gossip;
	private String data;
	
	public ParserGossips(String data)
	{
		this.data=data;
	}

        public byte parse() {
            InputStream inputStream = null;
            try {
                    inputStream = new ByteArrayInputStream(data.getBytes());
                //get a factory
                SAXParserFactory spf = SAXParserFactory.newInstance();
                if (spf != null)
                {
                        // With namespace awareness on, SAX supplies the localName that the
                        // handlers match; without it, localName may be empty.
                        spf.setNamespaceAware(true);
                        //get a new instance of parser
                        SAXParser sp = spf.newSAXParser();

                        //parse the file and also register this class for call backs
                        sp.parse(inputStream, this);
                }
            
            }catch(Exception e) {
                //parsing error
                System.out.println("Exception: "+e);
                // After a parsing error the list keeps the entries completed before it.
                e.printStackTrace();
            } finally
            {
            		try{if (inputStream != null) inputStream.close();}catch(Exception e){;}
            }

            return (gossipList != null)?(byte)1:(byte)0;
        }

        //Event Handlers
        public void startElement(String uri, String localName, String qName, Attributes attributes)
                        throws SAXException {
                //reset
                tempVal = "";
                // Matching ignores case, so <salman> also starts an entry.
                if(localName.equalsIgnoreCase("Salman")) {
                        //create a new instance of gossip
                	gossip = new GossipElement();
                }
                
        }

        public void characters(char[] ch, int start, int length) throws SAXException {
                // Appends each chunk; SAX may split one text node into several characters() calls.
                tempVal += new String(ch,start,length);
        }

        public void endElement(String uri, String localName, String qName) throws SAXException {
                if(localName.equalsIgnoreCase("Salman"))
                {
                        //add it to the list
                	try{
                		// The entry is added at its end tag, and it keeps receiving fields until
                		// the next Salman start tag replaces it.
                		gossipList.add(gossip);
                	}catch(Exception e)
                	{
                		e.printStackTrace();
                	}
                }
                // A news, description or newsThumbnail element seen before any Salman element
                // meets a null gossip. The resulting exception is caught and printed.
                if(localName.equalsIgnoreCase("news"))
                {
                	try{
                		gossip.setNews(tempVal);
                	}catch(Exception e)
                	{
                		e.printStackTrace();
                	}
                }
                if(localName.equalsIgnoreCase("description"))
                {
                	try{
                		gossip.setDescription(tempVal);
                	}catch(Exception e)
                	{
                		e.printStackTrace();
                	}
                }
                if(localName.equalsIgnoreCase("newsThumbnail"))
                {
                	try{
                		gossip.setNewsThumbnail(tempVal);
                	}catch(Exception e)
                	{
                		e.printStackTrace();
                	}
                }

        }
        
        /**
         * Returns the list itself, not a copy, so call it only after parse has finished.
         */
        public ArrayList<GossipElement> getAllNews()
        {
        	return gossipList;
        }

}
